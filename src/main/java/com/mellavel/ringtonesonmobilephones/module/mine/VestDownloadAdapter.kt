/*
 * Binds each File into item_download through CommonAdapter, with the file under BR_ITEM and the
 * click listener under BR_ON_CLICK_LISTENER. Child clicks are routed to listener.onItemChildClick,
 * and inPlaying is bound into every row under BR_IN_PLAYING.
 */
package com.mellavel.ringtonesonmobilephones.module.mine

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.mellavel.ringtonesonmobilephones.R
import com.mellavel.ringtonesonmobilephones.databinding.BR_IN_PLAYING
import com.mellavel.ringtonesonmobilephones.databinding.BR_ITEM
import com.mellavel.ringtonesonmobilephones.databinding.BR_ON_CLICK_LISTENER
import com.mellavel.ringtonesonmobilephones.util.itemCallbackWithData
import com.welsalia.base.arch.list.adapter.CommonAdapter
import itemclick.ItemViewClickListener
import java.io.File

/** The downloaded files; clicks on a row and its buttons go to [listener]. */
class VestDownloadAdapter(inPlaying: MutableLiveData<File?>, listener: ItemViewClickListener) :
    CommonAdapter<File>(
        BR_ITEM, BR_ON_CLICK_LISTENER, 0, 0, 0, itemCallbackWithData(), listener::onItemChildClick, null, null,
        mapOf(BR_IN_PLAYING to inPlaying)
    ) {

    override fun getLayoutId() = R.layout.item_download

    companion object {
        /**
         * Sets the pause icon while playing and the play icon otherwise.
         */
        fun updatePlayIcon(imageView: ImageView, playing: Boolean) {
            imageView.setImageResource(if (playing) R.drawable.icon_pause else R.drawable.icon_play)
        }
    }
}
