/*
 * Exposes an ImageView and a layout view, each resolved by id at construction; as with the other
 * plain bindings, every variable is declined and left to the caller.
 */
package com.mellavel.ringtonesonmobilephones.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import com.mellavel.ringtonesonmobilephones.R

abstract class DialogVideoMoveTipBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root) {
    val img: ImageView = find(R.id.img)
    val layout: View = find(R.id.layout)
}

class DialogVideoMoveTipBindingImpl(component: DataBindingComponent?, root: View) : DialogVideoMoveTipBinding(component, root)
