/*
 * One pager page: it plays the VideoBean from its "item" argument in a looping VideoView, starting
 * on resume and pausing on pause. Under the parent's resume-only-current behaviour, only the
 * visible page plays. Its three buttons hand the video to ActionClickListener,
 * OpenRingtoneClickListener and WallpaperActionClickListener.
 */
package com.mellavel.ringtonesonmobilephones.module.video

import android.os.Bundle
import android.view.View
import com.mellavel.ringtonesonmobilephones.R
import com.mellavel.ringtonesonmobilephones.data.bean.video.VideoBean
import com.mellavel.ringtonesonmobilephones.databinding.ItemVestVideoPlayBinding
import com.welsalia.base.arch.BaseFragment

/** One video page: plays the video while shown, with its three actions. */
class VestVideoDetailItemFragment : BaseFragment() {

    /**
     * A getter rather than a stored field, so it always reaches the current view's binding; it
     * goes through requireBinding and is only usable while a view exists.
     */
    private val binding get() = requireBinding() as ItemVestVideoPlayBinding

    override fun getLayoutId() = R.layout.item_vest_video_play

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val video = requireArguments().getSerializable("item") as VideoBean
        binding.title.text = video.title
        binding.videoView.setVideoPath(video.url)
        binding.videoView.setOnPreparedListener { it.isLooping = true }
        binding.setRingtone.setOnClickListener(ActionClickListener(0, this, video))
        binding.setCallShow.setOnClickListener(OpenRingtoneClickListener(this, video))
        binding.setWallpaper.setOnClickListener(WallpaperActionClickListener(0, this, video.url))
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.start()
    }

    override fun onPause() {
        binding.videoView.pause()
        super.onPause()
    }
}
