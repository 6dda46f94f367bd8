/*
 * Binds one downloaded file to a list row: setVariable stores the file, the click listener or the
 * playing LiveData, then update recomputes the play icon. The icon shows playing only while the
 * LiveData's value equals this row's file, and it is refreshed on each variable set and on each
 * change of the observed LiveData.
 */
package com.mellavel.ringtonesonmobilephones.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import com.mellavel.ringtonesonmobilephones.R
import com.mellavel.ringtonesonmobilephones.module.mine.VestDownloadAdapter
import java.io.File

/** A downloaded file: its name, and the pause icon while it plays. */
class ItemDownloadBindingImpl(component: DataBindingComponent?, root: View) : PlainBinding(component, root) {

    private val ivPlay: View = find(R.id.iv_play)
    private val ivPlayIcon: ImageView = find(R.id.iv_play_icon)
    private val name: TextView = find(R.id.name)
    private var item: File? = null
    private var inPlaying: LiveData<*>? = null

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR_ITEM -> {
                item = value as File?
                name.text = item?.name
            }
            // The same listener goes on the row and its four buttons; it receives the tapped view
            // to tell them apart.
            BR_ON_CLICK_LISTENER -> for (view in listOf(root, ivPlay, find(R.id.btn_set_ring), find(R.id.btn_set_alarm), find(R.id.iv_delete))) {
                view.setOnClickListener(value as View.OnClickListener?)
            }
            // The same LiveData passed again is skipped, so a rebind adds no second observer.
            BR_IN_PLAYING -> if (value !== inPlaying) {
                inPlaying = value as LiveData<*>?
                observe(inPlaying) { update() }
            }
            else -> return false
        }
        update()
        return true
    }

    private fun update() {
        VestDownloadAdapter.updatePlayIcon(ivPlayIcon, item != null && inPlaying?.value == item)
    }
}
