/*
 * Holds a VideoView, a title TextView and a set_ringtone view, found by id as the binding is
 * built; it binds no variables, so callers fill and wire these views themselves.
 */
package com.mellavel.ringtonesonmobilephones.databinding

import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.databinding.DataBindingComponent
import com.mellavel.ringtonesonmobilephones.R

abstract class ActivityVestVideoSampleRingtoneBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root) {
    val videoView: VideoView = find(R.id.video_view)
    val title: TextView = find(R.id.title)
    val setRingtone: View = find(R.id.set_ringtone)
}

class ActivityVestVideoSampleRingtoneBindingImpl(component: DataBindingComponent?, root: View) : ActivityVestVideoSampleRingtoneBinding(component, root)
