/*
 * Binds a VideoBean to a list row: the title goes into a TextView, Glide loads the cover address
 * into an ImageView, and the click listener goes on the whole row.
 */
package com.mellavel.ringtonesonmobilephones.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.bumptech.glide.Glide
import com.mellavel.ringtonesonmobilephones.R
import com.mellavel.ringtonesonmobilephones.data.bean.video.VideoBean

/** A video of the list: its cover and title; a tap on the row goes to the click listener. */
class ItemVideoBindingImpl(component: DataBindingComponent?, root: View) : PlainBinding(component, root) {

    private val cover: ImageView = find(R.id.cover)
    private val title: TextView = find(R.id.title)

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            // A null item leaves the previous title and picture in place, since the block runs
            // only for a non-null value.
            BR_ITEM -> (value as VideoBean?)?.let {
                title.text = it.title
                Glide.with(cover).load(it.cover).into(cover)
            }
            BR_ON_CLICK_LISTENER -> root.setOnClickListener(value as View.OnClickListener?)
            else -> return false
        }
        return true
    }
}
