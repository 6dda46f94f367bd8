/*
 * Tests the Mine tab and the pages it leads to: previewing the phone's current sounds, going back
 * to the first tab, the VIP page, turning on teenager mode and changing its password in three
 * steps, and the uninstall shortcut. Pages started for a result are built by hand from the
 * requested intent. Their result is then passed back with receiveResult, since Robolectric starts
 * no activity by itself. Each test begins from mineTab, which launches with the privacy dialog
 * already agreed.
 */
package com.mellavel.ringtonesonmobilephones

import android.app.Activity
import android.content.Intent
import android.media.AudioManager
import android.media.RingtoneManager
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TabHost
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.fragment.app.DialogFragment
import com.mellavel.ringtonesonmobilephones.module.main.VestMainActivity
import com.mellavel.ringtonesonmobilephones.module.mine.VestBuyVipActivity
import com.mellavel.ringtonesonmobilephones.module.mine.VestMineFragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.mine.shortcut.AhzyShortcutUninstallActivity
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.teenager.TeenagerManager
import com.welsalia.teenager.module.opened.AhzyTeenagerOpenedFragment
import com.welsalia.teenager.module.setpwd.AhzyTeenagerConfirmPwdFragment
import com.welsalia.teenager.module.setpwd.AhzyTeenagerInputPwdCommonFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MineTest : AppTest() {

    private fun mineTab(): VestMainActivity {
        val main = launch().get()
        // Index 4 is the Mine tab, the same one DownloadPageTest opens.
        main.findViewById<TabHost>(2131363273)!!.currentTab = 4
        idle()
        return main
    }

    private fun shownFragment(activity: FragmentAttachActivity) = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!

    /**
     * The view must be an ImageView; the result is the resource its drawable was made from, used
     * to tell play from stop.
     */
    private fun icon(view: View?) = shadowOf((view as ImageView).drawable).createdFromResId

    @Test
    fun mineShowsThePhonesSoundsAndPlaysThemOnATap() {
        val sounds = listOf("ring_morning", "ring_waves", "ring_piano").map { android.net.Uri.parse("file:///sounds/$it.wav") }
        // The three system defaults and their stream volumes are set before the tab opens, so the
        // tab reads them when it is built.
        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, sounds[0])
        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, sounds[1])
        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, sounds[2])
        val audio = context.getSystemService(AudioManager::class.java)
        for (stream in listOf(AudioManager.STREAM_RING, AudioManager.STREAM_ALARM, AudioManager.STREAM_NOTIFICATION)) audio.setStreamVolume(stream, 5, 0)
        val main = mineTab()
        // The Mine fragment is found by its tab tag; currentRingtone is the Ringtone it is
        // previewing now.
        val mine = main.supportFragmentManager.findFragmentByTag("我的") as VestMineFragment
        val ringtoneRow = main.findViewById<View>(R.id.row_ringtone)!!
        val alarmRow = main.findViewById<View>(R.id.row_alarm)!!

        ringtoneRow.performClick()
        idle()
        // Each row keeps its Ringtone as its tag, so the row tapped and the one played can be
        // compared directly.
        assertEquals(ringtoneRow.tag, mine.currentRingtone.value)
        assertTrue(mine.currentRingtone.value!!.isPlaying)
        assertEquals(R.drawable.icon_stop, icon(main.findViewById(R.id.ringtone_play)))

        ringtoneRow.performClick()
        idle()
        // A second tap stops the sound but keeps it as the current ringtone.
        assertFalse(mine.currentRingtone.value!!.isPlaying)
        assertEquals(R.drawable.icon_play, icon(main.findViewById(R.id.ringtone_play)))

        ringtoneRow.performClick()
        // The ringtone row starts again and the alarm row takes over in the same round, so
        // starting one sound stops the other and resets its icon.
        alarmRow.performClick()
        idle()
        assertEquals(alarmRow.tag, mine.currentRingtone.value)
        assertFalse((ringtoneRow.tag as android.media.Ringtone).isPlaying)
        assertEquals(R.drawable.icon_play, icon(main.findViewById(R.id.ringtone_play)))
        assertEquals(R.drawable.icon_stop, icon(main.findViewById(R.id.alarm_play)))
    }

    @Test
    fun goHomeSwitchesBackToTheFirstTab() {
        val main = mineTab()
        main.findViewById<View>(R.id.go_home)!!.performClick()
        idle()
        // The first tab is found by its tag, not its index.
        assertEquals("铃声", main.findViewById<TabHost>(2131363273)!!.currentTabTag)
    }

    @Test
    fun theVipPageOpensAndItsBackButtonClosesIt() {
        mineTab().findViewById<View>(R.id.open_vip)!!.performClick()
        val vip = startedPage()
        // The VIP page's fragment is the one in the content container, despite the class name.
        assertTrue(shownFragment(vip) is VestBuyVipActivity)
        vip.findViewById<View>(R.id.back)!!.performClick()
        assertTrue(vip.isFinishing)
    }

    @Test
    fun teenagerModeTurnsOnWithACodeAndItsPasswordChangesInThreeSteps() {
        val main = mineTab()
        main.findViewById<View>(R.id.teenager)!!.performClick()
        idle()
        // The teenager entry first shows exactly one dialog fragment; confirming it closes it and
        // starts the password page.
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.confirm)!!.performClick()
        idle()
        assertFalse(dialog.isAdded)

        val confirm = startedPage()
        assertTrue(shownFragment(confirm) is AhzyTeenagerConfirmPwdFragment)
        // The first code entered becomes the password, and the mode's live data turns true at
        // once, before any page is finished.
        confirm.findViewById<EditText>(R.id.verify_code)!!.setText("1234")
        confirm.findViewById<View>(R.id.confirm)!!.performClick()
        idle()
        assertEquals(true, TeenagerManager.modeOpenedLiveData().value)
        assertEquals("1234", TeenagerManager.password)

        val opened = startedPage()
        assertTrue(shownFragment(opened) is AhzyTeenagerOpenedFragment)
        opened.findViewById<View>(R.id.change_pwd)!!.performClick()
        // The change-password page is started for a result, so the test builds it from the
        // requested intent and later returns its result by hand.
        val request = shadowOf(opened).nextStartedActivityForResult
        val steps = Robolectric.buildActivity(FragmentAttachActivity::class.java, request.intent).setup().get()
        idle()
        // Each step is a new fragment in the same activity; its type argument counts the step.
        fun step() = shownFragment(steps) as AhzyTeenagerInputPwdCommonFragment
        fun next(code: String) {
            steps.findViewById<EditText>(R.id.verify_code)!!.setText(code)
            steps.findViewById<View>(R.id.next)!!.performClick()
            idle()
        }
        assertEquals(1, step().requireArguments().getInt("type"))
        next("1234")
        assertEquals(2, step().requireArguments().getInt("type"))
        // Back on step 2 returns to step 1 rather than closing the activity, so step 1 has to be
        // passed again.
        steps.findViewById<View>(R.id.back)!!.performClick()
        idle()
        assertEquals(1, step().requireArguments().getInt("type"))
        next("1234")
        next("5678")
        assertEquals(3, step().requireArguments().getInt("type"))
        // Step 3 carries the new code from step 2 in its pwd argument, so it can compare it with
        // the repeat.
        assertEquals("5678", step().requireArguments().getString("pwd"))
        next("8765")
        // A repeat that doesn't match toasts the mismatch, keeps the old password and leaves the
        // steps open.
        assertEquals("两次输入的密码不一致", latestToast())
        assertEquals("1234", TeenagerManager.password)
        assertFalse(steps.isFinishing)
        next("5678")
        assertEquals("5678", TeenagerManager.password)
        assertTrue(steps.isFinishing)
        // The steps activity's own result code and intent are passed back to the opened page,
        // which toasts the change only when that result arrives.
        shadowOf(opened).receiveResult(request.intent, shadowOf(steps).resultCode, shadowOf(steps).resultIntent)
        idle()
        assertEquals("密码修改成功", latestToast())
    }

    @Test
    fun theUninstallShortcutsPageOpensTheSystemUninstallScreen() {
        launch()
        // launch registers a dynamic shortcut with the id uninstall, and the test opens its page
        // from that shortcut's intent.
        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(context).single { it.id == "uninstall" }
        val page = Robolectric.buildActivity(AhzyShortcutUninstallActivity::class.java, shortcut.intent).setup().get()
        page.findViewById<View>(R.id.uninstall)!!.performClick()
        val uninstall = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        // The system uninstall screen is asked for this app's own package.
        assertEquals("package:" + context.packageName, uninstall.dataString)
    }
}
