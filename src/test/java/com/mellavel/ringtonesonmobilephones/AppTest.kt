/*
 * A shared base for Robolectric tests that drive the whole app. It starts a local content server
 * once per test class, seeds the app's preferences and permissions, and gives helpers to open
 * pages, find list rows, click dialog buttons and wait for background work. Each test calls launch
 * first, then moves through pages with startedPage. After any action that posts work, call idle or
 * waitUntil.
 */
package com.mellavel.ringtonesonmobilephones

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.recyclerview.widget.RecyclerView
import com.mellavel.ringtonesonmobilephones.module.main.VestMainActivity
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.modulecommon.base.FragmentAttachActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File

/** Runs the app under Robolectric against the content-server stand-in on this machine. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    /**
     * The application Robolectric builds for each test; it owns the preferences and system
     * services the helpers change.
     */
    val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun mediaPlays() {
        // Robolectric's MediaPlayer only prepares sources it has media info for. Here every source
        // gets a duration of 1000 ms and a preparation delay of 0, so prepareAsync ends at the
        // next idle.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /** Starts the launcher; with [agreed] the privacy dialog was agreed to on an earlier start. */
    fun launch(agreed: Boolean = true): ActivityController<VestMainActivity> {
        if (agreed) {
            // commit writes synchronously, so the flag is stored before the activity reads it
            // during setup.
            context.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putBoolean(VestMainActivity.PRIVACY_AGREED, true).commit()
        }
        // setup drives the activity through create, start, resume and visible; idle then runs
        // whatever the first frame posted.
        return Robolectric.buildActivity(VestMainActivity::class.java).setup().also { idle() }
    }

    /** The app's switches (ad positions, is_opened), as the maker's backend would send them. */
    fun switch(key: String, on: Boolean) {
        // Uses commit for the same reason as launch: call it before launch so the app reads the
        // switch when it starts.
        context.getSharedPreferences("ahzy_common", Context.MODE_PRIVATE).edit().putBoolean(key, on).commit()
    }

    /** Grants the storage and write-settings permissions the setting actions ask for. */
    fun grantStorageAndSettings() {
        // Must run before the action that checks them, since the app reads the grants when it
        // asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS
        )
    }

    /** The list shown now in [activity], once it holds [count] rows. */
    fun shownList(activity: Activity, count: Int): RecyclerView {
        var list: RecyclerView? = null
        waitUntil("a list of $count") {
            // The list only counts once it is shown and its adapter holds exactly count rows, so a
            // hidden tab's list or an unfinished load keeps the wait going.
            list = activity.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.isShown && it.adapter?.itemCount == count }
            // Measuring with 0 specs (unspecified) and then laying out in a 320 by 2000 box makes
            // the RecyclerView create its rows, so getChildAt and findViewHolderForAdapterPosition
            // can find them.
            list?.measure(0, 0)
            list?.layout(0, 0, 320, 2000)
            list != null
        }
        return list!!
    }

    /**
     * The caller picks the binding type and the cast is unchecked, so a wrong type fails only
     * where the binding is used. The position must be laid out, or the holder is null and the cast
     * throws.
     */
    @Suppress("UNCHECKED_CAST")
    fun <B> row(list: RecyclerView, position: Int): B =
        (list.findViewHolderForAdapterPosition(position) as BaseViewHolder<*>).binding as B

    /** The page the app started last, brought up as the system would. */
    fun startedPage(): FragmentAttachActivity {
        // nextStartedActivity takes the intent off Robolectric's queue, so each call gets the next
        // page started, and it fails if none was started.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get().also { idle() }
    }

    /** Clicks the view with [text] in the dialog shown last. */
    fun clickInDialog(text: String) {
        // Searches depth first in child order and returns the first TextView whose whole text
        // equals text.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Throws if no dialog has been shown or no view matches.
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        idle()
    }

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [condition] holds, while the app's background work goes on. */
    fun waitUntil(what: String = "condition", condition: () -> Boolean) {
        // Gives up after 250 rounds of 20 ms sleep plus an idle each, roughly five seconds, so
        // background threads such as HTTP loads can post their results.
        repeat(250) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    companion object {
        /**
         * Lives in the companion, so one server serves every test class in the JVM; startServer
         * does nothing while one is running.
         */
        private var server: ContentServer? = null

        fun startServer() {
            // Serves the stubs/content folder, relative to the working directory, on port 18080,
            // the port the app's loads go to in these tests.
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
            // Hidden views and everything under them are skipped, and blank texts are dropped, so
            // the result holds only the text shown on screen.
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
