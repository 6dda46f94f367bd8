/*
 * Drives the video flow. On the main activity's tab at index 2, a list row opens the detail pager,
 * which is hosted in a FragmentAttachActivity. The tests then check the first-time move tip, the
 * error-and-retry path and the three actions on a video page. Helpers find the item fragment for
 * the video with id "2002" and the added CommonBindDialog that serves as the tip. Order matters in
 * several tests: the server is stopped before opening to force a load error and started again
 * before retry, and the tip test opens the detail a second time to see that the shown-once state
 * has lasted.
 */
package com.mellavel.ringtonesonmobilephones

import android.app.WallpaperManager
import android.content.ComponentName
import android.os.SystemClock
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.widget.TabHost
import androidx.lifecycle.SavedStateHandle
import androidx.viewpager.widget.ViewPager
import com.mellavel.ringtonesonmobilephones.data.bean.video.VideoBean
import com.mellavel.ringtonesonmobilephones.databinding.DialogWatchVideoAdBinding
import com.mellavel.ringtonesonmobilephones.module.video.VestVideoDetailActivity
import com.mellavel.ringtonesonmobilephones.module.video.VestVideoDetailItemFragment
import com.mellavel.ringtonesonmobilephones.module.video.VestVideoSampleCallInActivity
import com.mellavel.ringtonesonmobilephones.module.video.VestVideoSampleRingtoneActivity
import com.mellavel.ringtonesonmobilephones.module.video.VestVideoSampleRingtoneViewModel
import com.mellavel.ringtonesonmobilephones.service.VideoWallpaperService
import com.rainy.dialog.CommonBindDialog
import com.welsalia.modulecommon.base.FragmentAttachActivity
import android.media.RingtoneManager
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class VideoTest : AppTest() {

    /** The detail pages, opened from the 视频 tab at its second video. */
    private fun openDetail(): FragmentAttachActivity {
        val main = launch().get()
        main.findViewById<TabHost>(2131363273)!!.currentTab = 2
        // The tapped row is child 1, the second row. This is why the first test expects pager item
        // 1 and shownVideo looks for the video "2002".
        shownList(main, 2).getChildAt(1).performClick()
        return startedPage()
    }

    /**
     * The detail page is the fragment placed in the host activity's content view; the cast throws
     * if any other fragment is there.
     */
    private fun detail(activity: FragmentAttachActivity) =
        activity.supportFragmentManager.findFragmentById(android.R.id.content) as VestVideoDetailActivity

    /**
     * Waits for the pager to hold two pages and idles once more so its child fragments are
     * attached. It then picks the item fragment whose "item" argument is the VideoBean with id
     * "2002". single throws on no match or on more than one, so a missing or duplicated page fails
     * here.
     */
    private fun shownVideo(activity: FragmentAttachActivity): VestVideoDetailItemFragment {
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)!!
        waitUntil("video pages") { pager.adapter?.count == 2 }
        idle()
        return detail(activity).childFragmentManager.fragments.filterIsInstance<VestVideoDetailItemFragment>()
            .single { (it.requireArguments().getSerializable("item") as VideoBean).id == "2002" }
    }

    /**
     * The tip is the first added CommonBindDialog in the host's fragment manager; null means no
     * tip is showing, which the tip test checks after the drag and on the second opening.
     */
    private fun moveTip(activity: FragmentAttachActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().firstOrNull { it.isAdded }

    @Test
    fun theVideoTabOpensTheDetailPagesAtTheTappedVideo() {
        val activity = openDetail()
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)!!
        shownVideo(activity)
        // Index 1 matches the tapped second row, which shows that the pager opened at the tapped
        // video and not at its first page.
        assertEquals(1, pager.currentItem)
        // first throws when no text equals "城市夜景", so this line asserts that the title is among
        // the pager's texts.
        assertEquals("城市夜景", texts(pager).first { it == "城市夜景" })
    }

    @Test
    fun theMoveTipShowsTheFirstTimeOnlyAndADragDismissesIt() {
        val activity = openDetail()
        val tip = moveTip(activity)!!
        val time = SystemClock.uptimeMillis()
        // A single ACTION_MOVE event on the tip's layout, with equal down and event times at (5,
        // 5), is expected to close the tip.
        tip.requireView().findViewById<View>(R.id.layout)!!.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 5f, 5f, 0))
        idle()
        assertTrue(moveTip(activity) == null)
        activity.finish()
        // The first detail is finished and a new one is opened, so the tip must stay hidden even
        // after the activity that showed it is gone.
        assertTrue(moveTip(openDetailAgain()) == null)
    }

    /**
     * Builds a second main activity with Robolectric instead of launch and taps child 0, the first
     * row, so the second opening is of another video.
     */
    private fun openDetailAgain(): FragmentAttachActivity {
        val main = Robolectric.buildActivity(com.mellavel.ringtonesonmobilephones.module.main.VestMainActivity::class.java).setup().get()
        idle()
        main.findViewById<TabHost>(2131363273)!!.currentTab = 2
        shownList(main, 2).getChildAt(0).performClick()
        return startedPage()
    }

    @Test
    fun backClosesTheDetailAndRetryLoadsAFailedList() {
        // With the server down, the detail's own list load fails and the retry view must appear.
        // The server is started before the click so that the rerun load succeeds.
        stopServer()
        val activity = openDetailWithoutList()
        val retry = activity.findViewById<View>(R.id.retry)!!
        waitUntil("load error") { retry.visibility == View.VISIBLE }
        startServer()
        retry.performClick()
        shownVideo(activity)
        // After the retried load succeeds, the retry view must be GONE again.
        assertEquals(View.GONE, retry.visibility)
        activity.findViewById<View>(R.id.back)!!.performClick()
        // The back view finishes the whole host activity; it does not pop a fragment.
        assertTrue(activity.isFinishing)
    }

    private fun openDetailWithoutList(): FragmentAttachActivity {
        val main = launch().get()
        // Only INDEX 1 goes into the extras and no list is passed, so the detail page must load
        // the videos itself. IntentStarter hosts the page in FragmentAttachActivity.
        com.welsalia.base.util.IntentStarter(main).putExtra(VestVideoDetailActivity.INDEX, 1).startFragment(VestVideoDetailActivity::class.java, null)
        return startedPage()
    }

    @Test
    fun setAsRingtoneOpensTheSamplePageWhoseButtonSetsTheVideosSound() {
        grantStorageAndSettings()
        val activity = openDetail()
        shownVideo(activity).requireView().findViewById<View>(R.id.set_ringtone)!!.performClick()
        val sample = startedPage()
        val page = sample.supportFragmentManager.findFragmentById(android.R.id.content) as VestVideoSampleRingtoneActivity
        // The sample page's view model must receive the tapped video's id and media url.
        assertEquals("2002", page.requireViewModel().id)
        assertEquals("http://127.0.0.1:18080/media/video_city.mp4", page.requireViewModel().url)
        sample.findViewById<View>(R.id.set_ringtone)!!.performClick()
        // Success is judged by the system default ringtone becoming non-null, and the toast text
        // is checked after that.
        waitUntil("ringtone set") { RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE) != null }
        assertEquals("设置成功", latestToast())
    }

    @Test
    fun withoutAVideoTheSampleViewModelHoldsEmptyStrings() {
        // With an empty SavedStateHandle and no video, the view model gives empty strings, not
        // null, for url and id.
        val viewModel = VestVideoSampleRingtoneViewModel(RuntimeEnvironment.getApplication(), SavedStateHandle())
        assertEquals("", viewModel.url)
        assertEquals("", viewModel.id)
    }

    @Test
    fun setAsWallpaperWatchesTheAdThenOpensTheChooserForTheServiceThatPlaysTheVideo() {
        switch("is_show_dialog_on_set_live_wallpaper", true)
        val activity = openDetail()
        shownVideo(activity).requireView().findViewById<View>(R.id.set_wallpaper)!!.performClick()
        idle()
        // The last added CommonBindDialog is taken because the first opening also adds the move
        // tip, which is still there.
        val ad = activity.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().last()
        // The ad dialog's action button is reached through its data binding, and clicking it
        // stands for watching the ad.
        DataBindingUtil.getBinding<DialogWatchVideoAdBinding>(ad.requireView())!!.action.performClick()
        var chooser: android.content.Intent? = null
        // Robolectric's nextStartedActivity removes the intent it returns, so the first non-null
        // intent is kept in chooser.
        waitUntil("the chooser") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser!!.action)
        val component = chooser!!.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)
        // The chooser must name VideoWallpaperService as the live wallpaper, and the service's
        // saved video must be the file of the tapped video.
        assertEquals(VideoWallpaperService::class.java.name, component!!.className)
        assertEquals("video_city.mp4", VideoWallpaperService.savedVideo(context)!!.name)

        // The service is created apart from the chooser and its engine is driven by hand. The
        // surface comes first, then an idle, then visibility, after which the player must be
        // playing.
        val engine = Robolectric.setupService(VideoWallpaperService::class.java).onCreateEngine() as VideoWallpaperService.VideoEngine
        engine.onSurfaceCreated(SurfaceView(context).holder)
        idle()
        engine.onVisibilityChanged(true)
        assertTrue(engine.player!!.isPlaying)
    }

    @Test
    fun setAsCallShowOpensTheCallInPageWithTheVideo() {
        val activity = openDetail()
        shownVideo(activity).requireView().findViewById<View>(R.id.set_call_show)!!.performClick()
        val page = startedPage().supportFragmentManager.findFragmentById(android.R.id.content) as VestVideoSampleCallInActivity
        // The call-in page must hold the tapped video, the one with id "2002".
        assertEquals("2002", page.video.id)
    }
}
