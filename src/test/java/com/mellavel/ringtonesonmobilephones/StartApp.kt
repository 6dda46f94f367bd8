/*
 * Reads privacyAgreed from the system properties to choose whether launch starts already agreed,
 * and waits about two seconds for the screen to settle. It then looks for a dialog that is still
 * showing. Any such dialog's texts are printed ahead of the screen's texts, and the dialog is
 * drawn centred over the dimmed screen, so one image shows both layers.
 */
package com.mellavel.ringtonesonmobilephones

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start command (not part of the test run): starts the launcher the way its host
 * does, with the content-server stand-in running, prints the texts on its screen and writes a
 * picture of it to target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        val activity = launch(agreed = System.getProperty("privacyAgreed") == "true").get()
        Thread.sleep(1500)
        repeat(5) { idle(); Thread.sleep(100) }
        val screen = activity.window.decorView
        // A latest dialog that has been dismissed gives null here, so the picture is then the
        // screen alone.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        println("Screen texts: ${dialog?.let(::texts).orEmpty() + texts(screen)}")
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        if (dialog != null) {
            // 0x99000000 is black at alpha 153 of 255, about 60%, which dims the screen under the
            // dialog.
            canvas.drawColor(0x99000000.toInt())
            // For example, a 1080x1920 screen with an 800x600 dialog shifts the canvas by (140,
            // 660), which centres the dialog.
            canvas.translate((screen.width - dialog.width) / 2f, (screen.height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen picture: target/start-screen.png")
    }
}
