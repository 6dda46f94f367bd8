/*
 * Binding that exposes a layout's RecyclerView, fetched through find by id as the binding is
 * constructed; the Impl subclass adds nothing but a concrete type.
 */
package com.mellavel.ringtonesonmobilephones.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.mellavel.ringtonesonmobilephones.R

abstract class FragmentVestVideoBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root) {
    val recyclerView: RecyclerView = find(R.id.recycler_view)
}

class FragmentVestVideoBindingImpl(component: DataBindingComponent?, root: View) : FragmentVestVideoBinding(component, root)
