/*
 * Shows wallpapers in a two-column grid fed by WallPaperSquareViewModel. The view model's
 * loadState drives both the screen and the fetching: LOADING shows the spinner and starts
 * loadWallpapers. ERROR shows the reload button, and LOADED hides both. The reload click goes
 * through DispatchClickListener with code 1.
 */
package com.mellavel.ringtonesonmobilephones.module.wallpaper

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.GridLayoutManager
import com.mellavel.ringtonesonmobilephones.R
import com.mellavel.ringtonesonmobilephones.data.bean.wallpaper.WallpaperBean
import com.mellavel.ringtonesonmobilephones.data.source.RemoteDataSource
import com.mellavel.ringtonesonmobilephones.databinding.BR_ITEM
import com.mellavel.ringtonesonmobilephones.databinding.BR_ON_CLICK_LISTENER
import com.mellavel.ringtonesonmobilephones.databinding.FragmentWallPaperSquareBinding
import com.mellavel.ringtonesonmobilephones.module.video.DispatchClickListener
import com.mellavel.ringtonesonmobilephones.util.itemCallbackWithData
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import utils.LoadState

/** The 壁纸 tab: the wallpapers; when they fail to load, 重新加载 loads them again. */
class WallPaperSquareFragment : BaseVMFragment<FragmentWallPaperSquareBinding, WallPaperSquareViewModel>() {

    override fun getLayoutId() = R.layout.fragment_wall_paper_square

    override fun createViewModel(app: Application, handle: SavedStateHandle) = WallPaperSquareViewModel(app, RemoteDataSource(app))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = object : CommonAdapter<WallpaperBean>(
            BR_ITEM, BR_ON_CLICK_LISTENER, 0, 0, 0, itemCallbackWithData(), null, null, null, emptyMap()
        ) {
            override fun getLayoutId() = R.layout.item_wall_paper
        }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
        binding.reload.setOnClickListener(DispatchClickListener(this, 1))
        val viewModel = requireViewModel()
        // The list lives in the view model, so a recreated view gets the last list at once without
        // fetching.
        viewModel.wallpapers.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.loadState.observe(viewLifecycleOwner) { state ->
            binding.loading.visibility = if (state == LoadState.LOADING) View.VISIBLE else View.GONE
            binding.reload.visibility = if (state == LoadState.ERROR) View.VISIBLE else View.GONE
            // LOADING is also the initial state, so the first observation starts the first load.
            // Because LiveData redelivers the current value to each new view's observer, a view
            // recreated while the state is still LOADING starts another load.
            if (state == LoadState.LOADING) viewModel.loadWallpapers()
        }
    }
}
