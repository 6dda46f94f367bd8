/*
 * Shows rings fetched from RemoteDataSource in a list and plays the one selected through
 * inPlaying. Both LiveData holders are shared with RingtoneListAdapter, and the COLORFUL argument
 * only picks the adapter's mode. The fragment observes inPlaying alone and swaps its MediaPlayer
 * through replacePlayer. The list is fetched once per view, in the view lifecycle scope, so
 * leaving the view cancels the request.
 */
package com.mellavel.ringtonesonmobilephones.module.home

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellavel.ringtonesonmobilephones.R
import com.mellavel.ringtonesonmobilephones.data.bean.ring.RingDataBean
import com.mellavel.ringtonesonmobilephones.data.source.RemoteDataSource
import com.mellavel.ringtonesonmobilephones.databinding.FragmentVestHomeBinding
import com.mellavel.ringtonesonmobilephones.module.base.RingtoneListAdapter
import com.mellavel.ringtonesonmobilephones.util.replacePlayer
import com.welsalia.base.arch.BaseFragment
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/** The ring list (colorful mode on the 彩铃 tab); plays the ring that inPlaying holds. */
class VestHomeFragment : BaseFragment() {

    /**
     * Selected ring; null means nothing should play.
     */
    val inPlaying = MutableLiveData<RingDataBean>()
    val isMenu = MutableLiveData<RingDataBean>()
    /**
     * Kept so the next replacePlayer call can release it; null when nothing plays or the last ring
     * could not be played.
     */
    var player: MediaPlayer? = null
        private set

    override fun getLayoutId() = R.layout.fragment_vest_home

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = RingtoneListAdapter(inPlaying, isMenu, arguments?.getBoolean(COLORFUL) ?: false)
        val recyclerView = (requireBinding() as FragmentVestHomeBinding).recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        inPlaying.observe(viewLifecycleOwner) { play(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                adapter.submitList(RemoteDataSource(requireContext()).rings())
            } catch (e: Exception) {
                // A load cut short by leaving the page is no failure.
                ensureActive()
                Toast.makeText(requireContext(), "铃声加载失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun play(ring: RingDataBean?) {
        // replacePlayer takes the old player and the new URL, so a null ring gives a null player
        // and stops playback; a non-null ring that still yields null counts as a playback failure.
        player = replacePlayer(player, ring?.url)
        if (ring != null && player == null) Toast.makeText(requireContext(), "无法播放 ${ring.title}", Toast.LENGTH_SHORT).show()
    }

    /**
     * The view-lifecycle observer is gone by now, so playback is stopped by calling play directly.
     * inPlaying is then cleared, because LiveData redelivers its last value to the next view's
     * observer and would start the old ring again.
     */
    override fun onDestroyView() {
        play(null)
        inPlaying.value = null
        super.onDestroyView()
    }

    companion object {
        const val COLORFUL = "colorful"
    }
}
