/*
 * Tests the download page reached from the Mine tab. Two sample rings are copied into the download
 * folder before launch, and the page is expected to list exactly those files. The tests cover play
 * and stop with the row icons, deleting behind a confirmation dialog, setting a file as ringtone
 * or alarm, and the back button. The page's inPlaying and player fields are read straight from its
 * fragment to check playback state.
 */
package com.mellavel.ringtonesonmobilephones

import android.media.RingtoneManager
import android.view.View
import android.widget.ImageView
import android.widget.TabHost
import android.widget.TextView
import com.mellavel.ringtonesonmobilephones.module.mine.VestDownloadActivity
import com.mellavel.ringtonesonmobilephones.util.downloadDir
import com.welsalia.modulecommon.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class DownloadPageTest : AppTest() {

    private val files by lazy {
        // Lazy, so the copy runs once per test instance and only when a test touches files;
        // overwrite is true so leftovers from a failed run don't throw.
        listOf("ring_morning.wav", "ring_waves.wav").map { File("stubs/content/media/$it").copyTo(File(downloadDir(context), it), true) }
    }

    /** The download page, opened from the Mine tab's 我的下载 on the files downloaded before. */
    private fun openDownloads(): FragmentAttachActivity {
        // Reading files here forces the copy before launch, so the page finds both files when it
        // first lists the folder.
        files
        val main = launch().get()
        // Index 4 is the Mine tab, where the download entry lives.
        main.findViewById<TabHost>(2131363273)!!.currentTab = 4
        idle()
        main.findViewById<View>(R.id.my_download)!!.performClick()
        return startedPage()
    }

    /**
     * The page is the first fragment of the started activity, despite the class name.
     */
    private fun page(activity: FragmentAttachActivity) = activity.supportFragmentManager.fragments.first() as VestDownloadActivity

    /**
     * Reads which drawable resource the play icon was made from, which tells play apart from
     * pause.
     */
    private fun icon(row: View) = shadowOf(row.findViewById<ImageView>(R.id.iv_play_icon)!!.drawable).createdFromResId

    @Test
    fun thePageListsTheDownloadFolder() {
        val list = shownList(openDownloads(), 2)
        // The rows show file names, in this order.
        assertEquals(listOf("ring_morning.wav", "ring_waves.wav"), (0..1).map { list.getChildAt(it).findViewById<TextView>(R.id.name)!!.text.toString() })
    }

    @Test
    fun aTapPlaysAFileWithThePauseIconAndAgainStopsIt() {
        val activity = openDownloads()
        val list = shownList(activity, 2)
        val page = page(activity)
        val first = list.getChildAt(0)
        first.performClick()
        idle()
        // inPlaying holds the File being played, the same object the test copied.
        assertEquals(files[0], page.inPlaying.value)
        assertTrue(page.player!!.isPlaying)
        assertEquals(R.drawable.icon_pause, icon(first))

        first.findViewById<View>(R.id.iv_play)!!.performClick()
        idle()
        // Tapping the play button of the playing row stops it: no file is playing and the player
        // is gone, not just paused.
        assertNull(page.inPlaying.value)
        assertNull(page.player)
        assertEquals(R.drawable.icon_play, icon(first))

        first.performClick()
        // Both taps run before one idle, so the second row's play button switches playback
        // straight over from the first row.
        list.getChildAt(1).findViewById<View>(R.id.iv_play)!!.performClick()
        idle()
        assertEquals(files[1], page.inPlaying.value)
        assertEquals(R.drawable.icon_play, icon(first))
        assertEquals(R.drawable.icon_pause, icon(list.getChildAt(1)))
    }

    @Test
    fun deleteAsksFirstAndOnlyConfirmDeletes() {
        val activity = openDownloads()
        val list = shownList(activity, 2)
        list.getChildAt(0).findViewById<View>(R.id.iv_delete)!!.performClick()
        idle()
        // Only the start of the prompt is checked, since the dialog may add more text after it.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.startsWith("确定删除该铃声吗？") })
        clickInDialog("取消")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(files[0].exists())

        list.getChildAt(0).findViewById<View>(R.id.iv_delete)!!.performClick()
        idle()
        clickInDialog("确定")
        assertFalse(files[0].exists())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The list shrinks to one row once the confirmed delete has removed the file.
        shownList(activity, 1)
    }

    @Test
    fun aFileBecomesTheRingtoneOrTheAlarm() {
        // Setting a system sound needs these grants; without them the app asks for permission and
        // the test would stall.
        grantStorageAndSettings()
        val list = shownList(openDownloads(), 2)
        list.getChildAt(0).findViewById<View>(R.id.btn_set_ring)!!.performClick()
        idle()
        assertTrue(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE) != null)
        assertEquals("设置成功", latestToast())
        // Setting the ringtone leaves the alarm unset, so the next check shows the alarm button on
        // its own did the work.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM))
        list.getChildAt(1).findViewById<View>(R.id.btn_set_alarm)!!.performClick()
        idle()
        assertTrue(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM) != null)
        // One toast per setting, two in all.
        assertEquals(2, org.robolectric.shadows.ShadowToast.shownToastCount())
    }

    @Test
    fun theBackButtonClosesThePage() {
        val activity = openDownloads()
        activity.findViewById<View>(R.id.back)!!.performClick()
        // The page closes without an idle, so the back button finishes the activity directly.
        assertTrue(activity.isFinishing)
    }
}
