/*
 * Hosts a pager of video pages: the view model loads the video list, then the pager is filled and
 * moved to the INDEX argument. Back goes through DispatchClickListener with code 0 and retry with
 * code 2. The retry button shows only while the view model's error is non-null. While the
 * isFirstVideo flag in the "video" preferences is missing or true, every visit shows a swipe tip
 * dialog built with VideoMoveTipBinder.
 */
package com.mellavel.ringtonesonmobilephones.module.video

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.SavedStateHandle
import com.mellavel.ringtonesonmobilephones.R
import com.mellavel.ringtonesonmobilephones.data.bean.video.VideoBean
import com.mellavel.ringtonesonmobilephones.data.source.RemoteDataSource
import com.mellavel.ringtonesonmobilephones.databinding.ActivityVestVideoDetailBinding
import com.mellavel.ringtonesonmobilephones.databinding.DialogVideoMoveTipBinding
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.arch.BaseVMFragment

/** The video pages, opened at the video the list was tapped on; the first time, a tip to swipe. */
class VestVideoDetailActivity : BaseVMFragment<ActivityVestVideoDetailBinding, VestVideoViewModel>() {

    /**
     * Set in onViewCreated; null before then.
     */
    var preferences: SharedPreferences? = null

    override fun getLayoutId() = R.layout.activity_vest_video_detail

    override fun createViewModel(app: Application, handle: SavedStateHandle) = VestVideoViewModel(app, handle, RemoteDataSource(app))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.back.setOnClickListener(DispatchClickListener(this, 0))
        binding.retry.setOnClickListener(DispatchClickListener(this, 2))
        val viewModel = requireViewModel()
        viewModel.error.observe(viewLifecycleOwner) { binding.retry.visibility = if (it == null) View.GONE else View.VISIBLE }
        viewModel.load {
            val videos = viewModel.repository.videos()
            // The result can arrive after the view is destroyed, so the pager is filled only while
            // a view exists.
            if (getView() != null) show(videos)
        }
        preferences = requireContext().getSharedPreferences("video", Context.MODE_PRIVATE)
        if (preferences!!.getBoolean("isFirstVideo", true)) {
            val dialog = CommonBindDialog<DialogVideoMoveTipBinding>(R.layout.dialog_video_move_tip)
            dialog.binder = VideoMoveTipBinder(dialog, this)
            dialog.show(requireActivity())
        }
    }

    private fun show(videos: List<VideoBean>) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page, so only that page's
        // onResume starts its video. Using childFragmentManager ties the pages to this fragment.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = videos.size

            override fun getItem(position: Int): Fragment =
                VestVideoDetailItemFragment().apply { arguments = bundleOf("item" to videos[position]) }
        }
        // Applied after the adapter is set. ViewPager clamps an index past the end to the last
        // page, and a missing INDEX reads as 0.
        binding.viewPager.currentItem = requireArguments().getInt(INDEX)
    }

    fun finishPage() {
        // Finishes the host activity, not just this fragment.
        requireActivity().finish()
    }

    companion object {
        const val INDEX = "index"
    }
}
