/*
 * Gives typed access to a VideoView and a set_call_show view, both looked up by id at
 * construction, which fails if either is missing; the Impl subclass adds no behaviour.
 */
package com.mellavel.ringtonesonmobilephones.databinding

import android.view.View
import android.widget.VideoView
import androidx.databinding.DataBindingComponent
import com.mellavel.ringtonesonmobilephones.R

abstract class ActivityVestVideoSampleCallInBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root) {
    val videoView: VideoView = find(R.id.video_view)
    val setCallShow: View = find(R.id.set_call_show)
}

class ActivityVestVideoSampleCallInBindingImpl(component: DataBindingComponent?, root: View) : ActivityVestVideoSampleCallInBinding(component, root)
