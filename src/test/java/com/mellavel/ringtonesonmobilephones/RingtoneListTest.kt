/*
 * Tests the ringtone list on the home tabs against the local content server's three-item
 * catalogue. The tests check what each row shows: labels, button texts on the plain and colorful
 * tabs, and the single button under the is_opened switch. They also check tap-to-play, the
 * settings that download a ring and hand it to RingtoneManager, the watch-ad dialog that can come
 * before a setting, and what happens when a load is cut off or storage is refused. The home
 * fragment's inPlaying, player and isMenu live data are read directly to see the page's state.
 */
package com.mellavel.ringtonesonmobilephones

import android.app.AppOpsManager
import android.graphics.drawable.AnimationDrawable
import android.media.RingtoneManager
import android.os.Process
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TabHost
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.mellavel.ringtonesonmobilephones.databinding.DialogWatchVideoAdBinding
import com.mellavel.ringtonesonmobilephones.databinding.ItemRingtoneBinding
import com.mellavel.ringtonesonmobilephones.module.base.RingtoneListAdapter
import com.mellavel.ringtonesonmobilephones.module.home.VestHomeFragment
import com.mellavel.ringtonesonmobilephones.module.mine.VestBuyVipActivity
import com.mellavel.ringtonesonmobilephones.util.downloadDir
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.web.WebPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket

class RingtoneListTest : AppTest() {

    /**
     * Home fragments are tagged by their tab label; the default tag is the first tab's.
     */
    private fun home(activity: FragmentActivity, tag: String = "铃声") =
        activity.supportFragmentManager.findFragmentByTag(tag) as VestHomeFragment

    /**
     * Only a dialog that is showing counts, so a dismissed one that is still attached gives null.
     */
    private fun watchAdDialog(activity: FragmentActivity): CommonBindDialog<*>? =
        activity.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().firstOrNull { it.dialog?.isShowing == true }

    @Test
    fun tabsListTheCatalogueWithLabelsAndSwapButtonsInColorfulMode() {
        val activity = launch().get()
        // The first tab lists three rings once the catalogue loads.
        val ring = row<ItemRingtoneBinding>(shownList(activity, 3), 0)
        assertEquals("清晨鸟鸣", ring.title.text)
        val labels = ring.labels!!
        assertEquals("彩铃", labels[0].name)
        assertTrue(labels.size in 2..4)
        // Label indices must run 0, 1, 2 in order with no gaps.
        assertEquals(labels.indices.toList(), labels.map { it.index })
        // Each fresh binding picks one to three labels from the separators, however few they are.
        val list = shownList(activity, 3)
        val adapter = list.adapter as RingtoneListAdapter
        repeat(20) {
            // Clearing labelsCache makes each rebind of row 0 choose its labels again rather than
            // reuse the last choice.
            adapter.labelsCache.clear()
            adapter.onBindViewHolder(list.findViewHolderForAdapterPosition(0) as BaseViewHolder<ViewDataBinding>, 0)
            // Whatever the pick, the row must show the first label followed by every separator.
            assertEquals(listOf("彩铃") + RingtoneListAdapter.labelSeparators, ring.labels!!.map { it.name })
        }
        assertEquals("设铃声", ring.settingRingtone.text)

        // Tab 1 is the colorful tab, where the two buttons swap texts.
        activity.findViewById<TabHost>(2131363273)!!.currentTab = 1
        val colorful = row<ItemRingtoneBinding>(shownList(activity, 3), 0)
        assertEquals("设彩铃", colorful.settingRingtone.text)
        assertEquals("设为铃声", colorful.settingColorfulRingtone.text)
        assertEquals(View.VISIBLE, colorful.settingRingtone.visibility)
    }

    @Test
    fun leavingTheTabWhileTheListLoadsShowsNoFailure() {
        // A server that takes the request and never answers keeps the load going.
        stopServer()
        // Port 18080 is freed first, and the silent socket takes it on loopback. Connections are
        // accepted with no reply, so the list load hangs.
        val silent = ServerSocket(18080, 50, InetAddress.getLoopbackAddress())
        try {
            // Index 4 takes the user away from the list tab while the load is still waiting.
            launch().get().findViewById<TabHost>(2131363273)!!.currentTab = 4
            idle()
            // Closing the socket makes the pending request fail after the tab has been left; the
            // loop then gives the failure about a second to surface.
            silent.close()
            repeat(50) { idle(); Thread.sleep(20) }
        } finally {
            silent.close()
            // Restart the shared server even if the test fails, so later test classes still get
            // content.
            startServer()
        }
        // A failed load after leaving the tab must not toast anything.
        assertNull(latestToast())
    }

    @Test
    fun withTheOpenedSwitchOnlyOneButtonShows() {
        // The switch is written before launch, since the app reads it at startup.
        switch("is_opened", true)
        val activity = launch().get()
        val ring = row<ItemRingtoneBinding>(shownList(activity, 3), 0)
        assertEquals(View.VISIBLE, ring.settingRingtone.visibility)
        // INVISIBLE, not GONE, so the shown button keeps its place in the row.
        assertEquals(View.INVISIBLE, ring.settingColorfulRingtone.visibility)
        activity.findViewById<TabHost>(2131363273)!!.currentTab = 1
        val colorful = row<ItemRingtoneBinding>(shownList(activity, 3), 0)
        assertEquals(View.INVISIBLE, colorful.settingRingtone.visibility)
        assertEquals(View.VISIBLE, colorful.settingColorfulRingtone.visibility)
    }

    @Test
    fun tappingARowPlaysItsRingAndTappingAgainStops() {
        val activity = launch().get()
        val list = shownList(activity, 3)
        val first = row<ItemRingtoneBinding>(list, 0)
        val home = home(activity)

        first.root.performClick()
        // The row's animation starts at the tap itself, before any idle.
        assertTrue((first.itemPointer.drawable as AnimationDrawable).isRunning)
        idle()
        assertEquals("清晨鸟鸣", home.inPlaying.value!!.title)
        assertTrue(home.player!!.isPlaying)
        // The playing row opens its settings bar; stopping hides it as GONE.
        assertEquals(View.VISIBLE, first.settingLayout.visibility)

        first.root.performClick()
        idle()
        assertNull(home.inPlaying.value)
        assertNull(home.player)
        assertFalse((first.itemPointer.drawable as AnimationDrawable).isRunning)
        assertEquals(View.GONE, first.settingLayout.visibility)

        // A tap on the label strip of another row counts as a tap on that row: it switches.
        val second = row<ItemRingtoneBinding>(list, 1)
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point and time make a tap on the inner label list, which
        // must reach the row as a row tap.
        second.itemLabelRecyclerView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        second.itemLabelRecyclerView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 5f, 5f, 0))
        idle()
        assertEquals("海浪轻拍", home.inPlaying.value!!.title)
        assertTrue(home.player!!.isPlaying)
    }

    @Test
    fun setRingtoneDownloadsAndSetsItAndTogglesTheMenu() {
        grantStorageAndSettings()
        val activity = launch().get()
        val ring = row<ItemRingtoneBinding>(shownList(activity, 3), 0)
        ring.settingRingtone.performClick()
        // The download runs in the background; the ringtone is set only once the file is written,
        // so the test waits for it.
        waitUntil("ringtone set") { RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE) != null }
        assertTrue(File(downloadDir(context), "ring_morning.wav").length() > 0)
        assertEquals("设置成功", latestToast())
        // isMenu holds the row whose settings button was last used, and the button is shown as
        // selected.
        assertEquals("清晨鸟鸣", home(activity).isMenu.value!!.title)
        assertTrue(ring.settingRingtone.isSelected)
        ring.settingRingtone.performClick()
        idle()
        // A second tap on the same button clears the menu state but still sets the ringtone again,
        // so a second toast follows.
        assertNull(home(activity).isMenu.value)
        waitUntil("second setting") { ShadowToast.shownToastCount() == 2 }
    }

    @Test
    fun withTheAdOptionOnTheWatchAdDialogComesFirst() {
        grantStorageAndSettings()
        // With this switch on, every setting first shows the watch-ad dialog.
        switch("is_show_dialog_on_set_ringtone", true)
        val activity = launch().get()
        val ring = row<ItemRingtoneBinding>(shownList(activity, 3), 0)
        fun adDialog(): DialogWatchVideoAdBinding {
            ring.settingRingtone.performClick()
            idle()
            // Each call taps the setting again and reads the binding of the dialog now showing; it
            // fails if no dialog shows.
            return DataBindingUtil.getBinding(watchAdDialog(activity)!!.requireView())!!
        }

        adDialog().dialogClose.performClick()
        idle()
        assertNull(watchAdDialog(activity))
        // Closing the dialog cancels the setting entirely.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE))

        adDialog().countDownText.performClick()
        idle()
        // The countdown text leads to the VIP page, named in the started intent's fragment extra,
        // and closes the dialog.
        assertEquals(VestBuyVipActivity::class.java.name, shadowOf(activity).nextStartedActivity.getStringExtra(IntentStarter.EXTRA_FRAGMENT))
        assertNull(watchAdDialog(activity))

        adDialog().action.performClick()
        // The action button goes ahead with the setting, downloading and setting the ringtone as
        // if no dialog had shown.
        waitUntil("ringtone set") { RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE) != null }
        assertNull(watchAdDialog(activity))
    }

    @Test
    fun theOtherButtonOpensTheFriendPage() {
        val activity = launch().get()
        row<ItemRingtoneBinding>(shownList(activity, 3), 0).settingColorfulRingtone.performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebPageFragment::class.java.name, page.getStringExtra(IntentStarter.EXTRA_FRAGMENT))
        // The other button opens a web page fragment with a fixed address in its URL extra.
        assertEquals("https://iring.diyring.cc/friend/YOUR_FRIEND_ID?wno=1001#login", page.getStringExtra(WebPageFragment.EXTRA_URL))
    }

    @Test
    fun setAlarmSetsTheAlarmSoundAndDownloadSavesTheRing() {
        grantStorageAndSettings()
        val activity = launch().get()
        val list = shownList(activity, 3)
        row<ItemRingtoneBinding>(list, 1).settingAlarm.performClick()
        waitUntil("alarm set") { RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM) != null }
        // Setting the alarm leaves the ringtone untouched.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE))
        row<ItemRingtoneBinding>(list, 2).settingDownload.performClick()
        waitUntil("download") { File(downloadDir(context), "ring_piano.wav").exists() }
        // The download toast names the saved file.
        waitUntil("toast") { latestToast()?.contains("ring_piano.wav") == true }
    }

    @Test
    fun aRefusedStoragePermissionToastsTheDenial() {
        // Making the storage app op fail means the app doesn't hold storage access and has to ask
        // for it.
        context.getSystemService(AppOpsManager::class.java)
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.packageName, AppOpsManager.MODE_ERRORED)
        val activity = launch().get()
        row<ItemRingtoneBinding>(shownList(activity, 3), 0).settingDownload.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        // Pressing the negative button in the permission dialog ends in the refusal toast, and
        // nothing is downloaded.
        assertEquals("您拒绝了权限申请，此功能不可用", latestToast())
        assertFalse(File(downloadDir(context), "ring_morning.wav").exists())
    }
}
