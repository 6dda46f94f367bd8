/*
 * Lists the files in the download folder and plays the one selected through inPlaying. Row clicks
 * reach a PlayToggleClickListener wrapping an ItemMenuClickListener, and both are built around the
 * same inPlaying. This fragment observes that value and swaps its MediaPlayer via replacePlayer.
 * refresh can be called again to re-list the folder.
 */
package com.mellavel.ringtonesonmobilephones.module.mine

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellavel.ringtonesonmobilephones.R
import com.mellavel.ringtonesonmobilephones.databinding.ActivityVestDownloadBinding
import com.mellavel.ringtonesonmobilephones.module.base.ModuleClickListener
import com.mellavel.ringtonesonmobilephones.util.downloadDir
import com.mellavel.ringtonesonmobilephones.util.replacePlayer
import com.welsalia.base.arch.BaseFragment
import java.io.File

/** The download page: the files in the download folder; plays the one that inPlaying holds. */
class VestDownloadActivity : BaseFragment() {

    val inPlaying = MutableLiveData<File?>()
    /**
     * Created with the fragment rather than the view, so one adapter instance serves every view it
     * gets.
     */
    private val adapter = VestDownloadAdapter(inPlaying, PlayToggleClickListener(inPlaying, ItemMenuClickListener(this)))
    var player: MediaPlayer? = null
        private set

    override fun getLayoutId() = R.layout.activity_vest_download

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = requireBinding() as ActivityVestDownloadBinding
        binding.back.setOnClickListener(ModuleClickListener(requireActivity(), 2))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        inPlaying.observe(viewLifecycleOwner) { play(it) }
        refresh()
    }

    /** Lists the download folder again. */
    fun refresh() {
        // Only plain files are kept, sorted by name. listFiles returns null when the folder is
        // missing or unreadable, which yields an empty list.
        adapter.submitList(downloadDir(requireContext()).listFiles()?.filter { it.isFile }?.sortedBy { it.name } ?: emptyList())
    }

    private fun play(file: File?) {
        // A path that cannot be played gives back a null player, and the toast reports it.
        player = replacePlayer(player, file?.path)
        if (file != null && player == null) toast.ToastHelper.show(this, "无法播放 ${file.name}")
    }

    override fun onDestroyView() {
        // The view-lifecycle observer is already gone, so the player is released by calling play
        // directly.
        play(null)
        super.onDestroyView()
    }
}
