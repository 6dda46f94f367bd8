/*
 * Binding exposing a layout's RecyclerView, loading view and reload view, each fetched through
 * find by id while the binding is constructed; the Impl subclass only adds a concrete type.
 */
package com.mellavel.ringtonesonmobilephones.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.mellavel.ringtonesonmobilephones.R

abstract class FragmentWallPaperSquareBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root) {
    val recyclerView: RecyclerView = find(R.id.recycler_view)
    val loading: View = find(R.id.loading)
    val reload: View = find(R.id.reload)
}

class FragmentWallPaperSquareBindingImpl(component: DataBindingComponent?, root: View) : FragmentWallPaperSquareBinding(component, root)
