/*
 * Exposes a back view and a RecyclerView from its layout, each fetched by id when the binding is
 * built, so a missing id fails construction; the Impl subclass adds nothing.
 */
package com.mellavel.ringtonesonmobilephones.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.mellavel.ringtonesonmobilephones.R

abstract class ActivityVestDownloadBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root) {
    val back: View = find(R.id.back)
    val recyclerView: RecyclerView = find(R.id.recycler_view)
}

class ActivityVestDownloadBindingImpl(component: DataBindingComponent?, root: View) : ActivityVestDownloadBinding(component, root)
