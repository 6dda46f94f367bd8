package com.mellavel.ringtonesonmobilephones

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.mellavel.ringtonesonmobilephones.module.main.VestMainActivity
import contentserver.ContentServer
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/** Runs the app under Robolectric against the content-server stand-in on this machine. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun mediaPlays() {
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /** Starts the launcher; with [agreed] the privacy dialog was agreed to on an earlier start. */
    fun launch(agreed: Boolean = true): ActivityController<VestMainActivity> {
        if (agreed) {
            context.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putBoolean(VestMainActivity.PRIVACY_AGREED, true).commit()
        }
        return Robolectric.buildActivity(VestMainActivity::class.java).setup().also { idle() }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [condition] holds, while the app's background work goes on. */
    fun waitUntil(what: String = "condition", condition: () -> Boolean) {
        repeat(250) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    companion object {
        private var server: ContentServer? = null

        fun startServer() {
            if (server == null) server = ContentServer(File("stubs/content"), 18080).start()
        }

        fun stopServer() {
            server?.stop()
            server = null
        }

        @JvmStatic
        @BeforeClass
        fun serve() = startServer()

        @JvmStatic
        @AfterClass
        fun stop() = stopServer()

        /** The texts a person sees under [view]. */
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
