/*
 * Plays the "item" video looped as a call preview, and its set button goes through
 * PwdConfirmClickListener with code 0. SetCallShowAction first waits for the overlay permission,
 * then downloads the video into the video folder. It stores the file with OverlayWindow and marks
 * the call show as not closed. A step that fails shows a toast and ends the coroutine, so later
 * steps never run.
 */
package com.mellavel.ringtonesonmobilephones.module.video

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.mellavel.ringtonesonmobilephones.R
import com.mellavel.ringtonesonmobilephones.data.bean.video.VideoBean
import com.mellavel.ringtonesonmobilephones.data.source.RemoteDataSource
import com.mellavel.ringtonesonmobilephones.databinding.ActivityVestVideoSampleCallInBinding
import com.mellavel.ringtonesonmobilephones.service.RefusedPermissionError
import com.mellavel.ringtonesonmobilephones.util.videoDir
import com.welsalia.base.arch.BaseFragment
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import overlay.OverlayWindow
import toast.ToastHelper

/** Previews the "item" video as an incoming call; 设为来电秀 makes it the call show. */
class VestVideoSampleCallInActivity : BaseFragment() {

    /**
     * Read from the arguments on every access; it fails if there is no VideoBean under "item".
     */
    val video: VideoBean get() = requireArguments().getSerializable("item") as VideoBean

    override fun getLayoutId() = R.layout.activity_vest_video_sample_call_in

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = requireBinding() as ActivityVestVideoSampleCallInBinding
        binding.videoView.setVideoPath(video.url)
        binding.videoView.setOnPreparedListener { it.isLooping = true }
        binding.videoView.start()
        binding.setCallShow.setOnClickListener(PwdConfirmClickListener(this, 0))
    }

    /** With the overlay permission (asked for when missing), downloads the video and keeps it as the call show. */
    class SetCallShowAction(val view: View?, val activity: VestVideoSampleCallInActivity) : () -> Unit {
        override fun invoke() {
            // The fragment's lifecycle scope cancels a pending permission wait or download when
            // the fragment is destroyed.
            activity.lifecycleScope.launch {
                val context = activity.requireContext()
                try {
                    // Only the first value is awaited, and a failure with RefusedPermissionError
                    // means the permission was declined.
                    overlayPermission().first()
                } catch (e: RefusedPermissionError) {
                    ToastHelper.show(activity, "未获得悬浮窗权限，无法设置来电秀")
                    return@launch
                }
                val file = try {
                    RemoteDataSource(context).download(activity.video.url, videoDir(context))
                } catch (e: Exception) {
                    // A load cut short by leaving the page is no failure.
                    ensureActive()
                    ToastHelper.show(activity, "下载失败")
                    return@launch
                }
                OverlayWindow.saveVideo(context, file)
                OverlayWindow.saveClosed(context, false)
                ToastHelper.show(activity, "来电秀设置成功")
            }
        }

        /**
         * A flow whose single value means the overlay permission is present. If it is already
         * granted, the value is sent at once. Otherwise a non-cancelable dialog gives
         * PermissionDialogClickListener the settings intent, this producer scope, the permission
         * name and the granted check, and both buttons go to that listener. The "package:" URI
         * opens the settings screen on this app's entry.
         */
        private fun overlayPermission() = callbackFlow {
            val context = activity.requireContext()
            val granted = { Settings.canDrawOverlays(context) }
            if (granted()) {
                send(Unit)
            } else {
                val settings = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
                val listener = PermissionDialogClickListener(activity, settings, this, Manifest.permission.SYSTEM_ALERT_WINDOW, granted)
                AlertDialog.Builder(context)
                    .setMessage("设置来电秀需要悬浮窗权限，请在设置中允许")
                    .setPositiveButton("去设置", listener)
                    .setNegativeButton("取消", listener)
                    .setCancelable(false)
                    .show()
            }
            // Keeps the producer open until the listener answers, and callbackFlow throws
            // IllegalStateException if the block returns without it. first() cancels the flow
            // after the first value.
            awaitClose()
        }
    }
}
