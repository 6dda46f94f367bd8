/*
 * Covers the wallpaper tab's failure-and-reload path and the privacy dialog's one-time showing.
 * The wallpaper test starts with the server stopped so that the first load fails. It starts the
 * server again before clicking reload and expects exactly the two listed entries. The privacy test
 * agrees on the first launch and expects no dialog on the second launch.
 */
package com.mellavel.ringtonesonmobilephones

import android.view.View
import android.widget.TabHost
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class WallpaperAndPrivacyTest : AppTest() {

    @Test
    fun theWallpaperTabShowsTheCatalogueAndReloadsAfterAFailure() {
        stopServer()
        val main = launch().get()
        main.findViewById<TabHost>(2131363273)!!.currentTab = 3
        idle()
        val reload = main.findViewById<View>(R.id.reload)!!
        waitUntil("the reload button") { reload.visibility == View.VISIBLE }
        startServer()
        reload.performClick()
        val list = shownList(main, 2)
        assertEquals(View.GONE, reload.visibility)
        assertEquals(listOf("蓝色", "绿色"), texts(list))
    }

    @Test
    fun thePrivacyDialogShowsOnTheFirstStartOnly() {
        launch(agreed = false)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(dialog.isShowing)
        // The reset clears Robolectric's record of the latest dialog, so a null after the second
        // launch shows that no new dialog was created.
        ShadowDialog.reset()
        launch(agreed = false)
        assertTrue(ShadowDialog.getLatestDialog() == null)
    }
}
