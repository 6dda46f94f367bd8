/*
 * Forwards a finger lift on the label strip to the row's performClick, and returns true for every
 * event so the strip's own scrolling and clicks never see them.
 */
package com.mellavel.ringtonesonmobilephones.module.base

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Makes a tap on a row's label strip count as a tap on the row itself. */
class LabelTouchListener(private val holder: RecyclerView.ViewHolder) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            holder.itemView.performClick()
        }
        return true
    }
}
