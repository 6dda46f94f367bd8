/*
 * Tests the call show from start to finish. Each test goes from the video tab to a video's detail
 * page and on to the call-in page. It then walks the overlay-permission request through
 * Robolectric's activity results, and sends phone-state broadcasts to check that OverlayWindow
 * adds and removes its view. Permission is faked with ShadowSettings.setCanDrawOverlays, which the
 * tests flip between the request and its result.
 */
package com.mellavel.ringtonesonmobilephones

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TabHost
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.mellavel.ringtonesonmobilephones.module.video.VestVideoDetailActivity
import com.mellavel.ringtonesonmobilephones.module.video.VestVideoDetailItemFragment
import com.welsalia.modulecommon.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowSettings
import overlay.OverlayWindow

class CallShowTest : AppTest() {

    /** The call-in page, from the video tab, the first video's detail page and its 设为来电秀. */
    private fun openCallIn(): FragmentAttachActivity {
        val main = launch().get()
        // The video tab holds two videos; the first row opens its detail page.
        main.findViewById<TabHost>(2131363273)!!.currentTab = 2
        shownList(main, 2).getChildAt(0).performClick()
        val detail = startedPage()
        // The pager fills in only after the video list loads in the background; the idle after it
        // lets the pager attach its item fragments.
        waitUntil("video pages") { detail.findViewById<ViewPager>(R.id.view_pager)?.adapter?.count == 2 }
        idle()
        val page = detail.supportFragmentManager.findFragmentById(android.R.id.content) as VestVideoDetailActivity
        page.childFragmentManager.fragments.filterIsInstance<VestVideoDetailItemFragment>().first().requireView()
            .findViewById<View>(R.id.set_call_show)!!.performClick()
        return startedPage()
    }

    private fun ring(state: String) {
        // The broadcast carries only the state extra, which is all CallStateReceiver reads; idle
        // delivers it on the main looper.
        context.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state))
        idle()
    }

    /** 设为来电秀 without the permission, and 去设置 in the dialog that asks for it. */
    private fun askInSettings(page: FragmentAttachActivity): ShadowActivity.IntentForResult {
        // Without the overlay permission the page asks in a dialog first; its settings button
        // starts the system permission screen for a result, which is returned here.
        page.findViewById<View>(R.id.set_call_show)!!.performClick()
        idle()
        clickInDialog("去设置")
        return shadowOf(page).nextStartedActivityForResult
    }

    /**
     * True only while a view exists and is attached, so both a hidden overlay and one that was
     * never shown count as not shown.
     */
    private fun overlayShown() = OverlayWindow.overlayView?.isAttachedToWindow == true

    @Test
    fun theCallInPagePreviewsTheVideoAsAnIncomingCall() {
        val page = openCallIn()
        // The page previews the first video from the local content server by its address, not a
        // downloaded copy.
        assertEquals("http://127.0.0.1:18080/media/video_stars.mp4", shadowOf(page.findViewById<android.widget.VideoView>(R.id.video_view)).videoPath)
        assertTrue(page.findViewById<TextView>(R.id.caller)!!.isShown)
    }

    @Test
    fun grantedInSettingsTheVideoBecomesTheCallShowThatRingingCallsShow() {
        ShadowSettings.setCanDrawOverlays(false)
        val page = openCallIn()
        val request = askInSettings(page)
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.action)
        // Permission is granted before the result comes back, as if the user had allowed it in
        // settings; the page checks again when the result arrives.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(page).receiveResult(request.intent, Activity.RESULT_OK, null)
        // Saving happens in the background, so the test waits for the success toast rather than
        // just idling.
        waitUntil("call show set") { latestToast() == "来电秀设置成功" }

        ring(TelephonyManager.EXTRA_STATE_RINGING)
        assertTrue(overlayShown())
        // Only the file name is checked, since the saved path is a local file, not the preview's
        // address.
        assertTrue(shadowOf(OverlayWindow.overlayView!!.findViewById<android.widget.VideoView>(R.id.video_view)).videoPath.endsWith("video_stars.mp4"))
        ring(TelephonyManager.EXTRA_STATE_IDLE)
        assertFalse(overlayShown())

        // Its close button closes it for the calls after it too.
        ring(TelephonyManager.EXTRA_STATE_RINGING)
        // Closing during a ring must also save the closed flag, since OverlayWindow.show then
        // returns early on the next ring.
        OverlayWindow.overlayView!!.findViewById<View>(R.id.close)!!.performClick()
        idle()
        assertFalse(overlayShown())
        ring(TelephonyManager.EXTRA_STATE_IDLE)
        ring(TelephonyManager.EXTRA_STATE_RINGING)
        assertFalse(overlayShown())
    }

    @Test
    fun aPermissionStillMissingOrCancelledEndsWithTheRefusalAndSavesNothing() {
        ShadowSettings.setCanDrawOverlays(false)
        val page = openCallIn()
        val request = askInSettings(page)
        shadowOf(page).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        idle()
        // A cancelled result with the permission still missing ends in the refusal toast.
        assertEquals("未获得悬浮窗权限，无法设置来电秀", latestToast())

        page.findViewById<View>(R.id.set_call_show)!!.performClick()
        idle()
        clickInDialog("取消")
        // Two toasts in all: the refusal above, and one more when the dialog's cancel button ends
        // the second try.
        assertEquals(2, org.robolectric.shadows.ShadowToast.shownToastCount())
        ShadowSettings.setCanDrawOverlays(true)
        ring(TelephonyManager.EXTRA_STATE_RINGING)
        // Permission is granted now, yet nothing shows, because no video was ever saved and
        // OverlayWindow.show stops at the missing path.
        assertNull(OverlayWindow.overlayView?.takeIf { it.isAttachedToWindow })
    }
}
