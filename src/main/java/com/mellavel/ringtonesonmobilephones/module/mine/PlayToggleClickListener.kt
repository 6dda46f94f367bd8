/*
 * Toggles the playback state of a downloaded-ringtone row and passes every other child click on to
 * an ItemMenuClickListener. inPlaying holds the file now playing, or null, and is shared with
 * whatever observes it.
 */
package com.mellavel.ringtonesonmobilephones.module.mine

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.mellavel.ringtonesonmobilephones.R
import itemclick.ItemViewClickListener
import java.io.File

class PlayToggleClickListener(
    val inPlaying: MutableLiveData<File?>,
    val itemClickListener: ItemMenuClickListener,
) : ItemViewClickListener {
    override fun onItemChildClick(itemView: View, view: View, data: Any, position: Int) {
        val bean = data as File
        if (view == itemView || view.id == R.id.iv_play) {
            val playView = itemView.findViewById<ImageView>(R.id.iv_play_icon)
            // If the row has no iv_play_icon, the tap changes nothing but still returns.
            playView?.apply {
                // File equality compares paths, so tapping the playing row clears inPlaying and
                // sets its icon with false, while tapping another row replaces the playing file.
                if (inPlaying.value == bean) {
                    inPlaying.value = null
                    VestDownloadAdapter.updatePlayIcon(this, false)
                } else {
                    inPlaying.value = bean
                    VestDownloadAdapter.updatePlayIcon(this, true)
                }
            }
            return
        }

        itemClickListener.onItemChildClick(itemView, view, bean, position)
    }
}
