/*
 * Lists the videos from RemoteDataSource and opens VestVideoDetailActivity on a tap, passing the
 * tapped position as INDEX. The detail page fetches the list again on its own. The position points
 * at the same video only if both fetches return the same order.
 */
package com.mellavel.ringtonesonmobilephones.module.video

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellavel.ringtonesonmobilephones.R
import com.mellavel.ringtonesonmobilephones.data.bean.video.VideoBean
import com.mellavel.ringtonesonmobilephones.data.source.RemoteDataSource
import com.mellavel.ringtonesonmobilephones.databinding.BR_ITEM
import com.mellavel.ringtonesonmobilephones.databinding.BR_ON_CLICK_LISTENER
import com.mellavel.ringtonesonmobilephones.databinding.FragmentVestVideoBinding
import com.mellavel.ringtonesonmobilephones.util.itemCallbackWithData
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentStarter
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/** The 视频 tab: the videos; a tap opens the detail pages at that video. */
class VestVideoFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_vest_video

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Of the four click arguments only the position is used. Item and listener bind through
        // BR_ITEM and BR_ON_CLICK_LISTENER, and the other slots stay zero, null or empty.
        val adapter = object : CommonAdapter<VideoBean>(
            BR_ITEM, BR_ON_CLICK_LISTENER, 0, 0, 0, itemCallbackWithData(),
            { _, _, _, position -> IntentStarter(this).putExtra(VestVideoDetailActivity.INDEX, position).startFragment(VestVideoDetailActivity::class.java, null) },
            null, null, emptyMap()
        ) {
            override fun getLayoutId() = R.layout.item_video
        }
        val recyclerView = (requireBinding() as FragmentVestVideoBinding).recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // Runs in the view lifecycle scope, so a recreated view fetches again and leaving the view
        // cancels the request.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                adapter.submitList(RemoteDataSource(requireContext()).videos())
            } catch (e: Exception) {
                // A load cut short by leaving the page is no failure.
                ensureActive()
                Toast.makeText(requireContext(), "视频加载失败", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
