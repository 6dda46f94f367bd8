/*
 * Plays the view model's video and, on the set button, runs a chain. AdGate.runWithDialog comes
 * first, keyed by the name of its dialog switch. Then the video is downloaded into the video
 * folder, the write-settings permission is requested, and RingtoneSetter is given the downloaded
 * file. Each stage runs from the previous one's callback, and a failed download ends the chain
 * with a toast.
 */
package com.mellavel.ringtonesonmobilephones.module.video

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import com.mellavel.ringtonesonmobilephones.R
import com.mellavel.ringtonesonmobilephones.data.source.RemoteDataSource
import com.mellavel.ringtonesonmobilephones.databinding.ActivityVestVideoSampleRingtoneBinding
import com.mellavel.ringtonesonmobilephones.module.base.AdGate
import com.mellavel.ringtonesonmobilephones.module.base.RingtoneSetter
import com.mellavel.ringtonesonmobilephones.util.videoDir
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.permission.PermissionHelper
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import toast.ToastHelper

/** Previews a video and sets its sound as the phone's ringtone. */
class VestVideoSampleRingtoneActivity :
    BaseVMFragment<ActivityVestVideoSampleRingtoneBinding, VestVideoSampleRingtoneViewModel>() {

    override fun getLayoutId() = R.layout.activity_vest_video_sample_ringtone

    override fun createViewModel(app: Application, handle: SavedStateHandle) = VestVideoSampleRingtoneViewModel(app, handle)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = requireViewModel()
        binding.videoView.setVideoPath(viewModel.url)
        // No prepared listener sets looping here, so the preview plays once.
        binding.videoView.start()
        binding.setRingtone.setOnClickListener {
            AdGate.runWithDialog(this, "is_show_dialog_on_set_ringtone") {
                // The fragment's lifecycleScope, not the view's, keeps a download running across
                // view recreation but ends it with the fragment.
                lifecycleScope.launch {
                    val file = try {
                        RemoteDataSource(requireContext()).download(viewModel.url, videoDir(requireContext()))
                    } catch (e: Exception) {
                        // A load cut short by leaving the page is no failure.
                        ensureActive()
                        ToastHelper.show(this@VestVideoSampleRingtoneActivity, "下载失败")
                        return@launch
                    }
                    // Changing the ringtone needs WRITE_SETTINGS, so the setter runs in the
                    // callback of this request. The request only comes after the download has
                    // finished, so a refusal leaves the file downloaded but unused.
                    PermissionHelper.requestWriteSettings(this@VestVideoSampleRingtoneActivity, "为了设置来电铃声，我们需要申请修改手机系统设置权限") {
                        RingtoneSetter.setRingtone(requireContext(), file)
                        ToastHelper.show(this@VestVideoSampleRingtoneActivity, "设置成功")
                    }
                }
            }
        }
    }
}
