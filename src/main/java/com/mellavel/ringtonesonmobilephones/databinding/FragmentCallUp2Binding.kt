/*
 * Exposes a VideoView and a close view, each found by id during construction, which throws if
 * either id is missing from the inflated layout.
 */
package com.mellavel.ringtonesonmobilephones.databinding

import android.view.View
import android.widget.VideoView
import androidx.databinding.DataBindingComponent
import com.mellavel.ringtonesonmobilephones.R

abstract class FragmentCallUp2Binding(component: DataBindingComponent?, root: View) : PlainBinding(component, root) {
    val videoView: VideoView = find(R.id.video_view)
    val close: View = find(R.id.close)
}

class FragmentCallUp2BindingImpl(component: DataBindingComponent?, root: View) : FragmentCallUp2Binding(component, root)
