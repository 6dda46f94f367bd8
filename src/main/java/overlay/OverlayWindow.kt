/*
 * Puts a looping video in a full-screen system overlay window while a call rings. Its settings
 * live in private preferences: the video path, and a closed flag that switches the feature off
 * until something saves it as false again. show and hide are meant to be called in pairs by the
 * call-state receiver. The single overlayView is the shared state, and it keeps a second ring from
 * adding a second window.
 */
package overlay

import android.content.Context
import android.graphics.PixelFormat
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.mellavel.ringtonesonmobilephones.R
import com.mellavel.ringtonesonmobilephones.databinding.FragmentCallUp2Binding
import com.mellavel.ringtonesonmobilephones.module.video.WallpaperActionClickListener
import java.io.File

/** The call show: the saved video over the incoming-call screen, unless the user closed it. */
object OverlayWindow {

    /**
     * Set only by show and cleared only by hide, so it is non-null from a show until the next
     * hide, whether or not the window is still attached.
     */
    var overlayView: View? = null
        private set

    private fun preferences(context: Context) = context.getSharedPreferences("call_show", Context.MODE_PRIVATE)

    fun saveClosed(context: Context, closed: Boolean) {
        preferences(context).edit().putBoolean("closed", closed).apply()
    }

    fun saveVideo(context: Context, file: File) {
        preferences(context).edit().putString("video", file.path).apply()
    }

    fun show(context: Context) {
        val preferences = preferences(context)
        // With no saved video there is nothing to show, so the closed flag and the overlay
        // permission aren't even read.
        val video = preferences.getString("video", null) ?: return
        // Three cases show nothing: the user closed the call show, an overlay is already attached,
        // or the app can't draw overlays. Without the permission check, addView would fail.
        if (preferences.getBoolean("closed", false) || overlayView?.isAttachedToWindow == true || !Settings.canDrawOverlays(context)) return
        val manager = context.getSystemService(WindowManager::class.java)
        val binding = DataBindingUtil.inflate<FragmentCallUp2Binding>(LayoutInflater.from(context), R.layout.fragment_call_up_2, null, false)
        binding.videoView.setVideoPath(video)
        // Looping is set once preparation ends, because the player inside the VideoView only
        // exists then.
        binding.videoView.setOnPreparedListener { it.isLooping = true }
        binding.videoView.start()
        // The close listener is given the same window manager, so it can take the view out of the
        // window it was added to.
        binding.close.setOnClickListener(WallpaperActionClickListener(1, context, manager))
        // Full screen above other apps; not focusable, so key input still goes to the phone's own
        // call screen, and shown over the lock screen.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
            PixelFormat.TRANSLUCENT
        )
        manager.addView(binding.root, params)
        // Kept so hide can remove this view and so the next show sees it is attached.
        overlayView = binding.root
    }

    /**
     * Removal is skipped if the view has already left its window, but the reference is cleared
     * either way, so a later show builds a new view.
     */
    fun hide(context: Context) {
        val view = overlayView ?: return
        if (view.isAttachedToWindow) context.getSystemService(WindowManager::class.java).removeView(view)
        overlayView = null
    }
}
