/*
 * Exposes the dialog layout's confirm view, found by id while constructing; no variables are
 * bound, so callers attach its click handling directly.
 */
package com.mellavel.ringtonesonmobilephones.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.mellavel.ringtonesonmobilephones.R

abstract class DialogParentalControlShowBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root) {
    val confirm: View = find(R.id.confirm)
}

class DialogParentalControlShowBindingImpl(component: DataBindingComponent?, root: View) : DialogParentalControlShowBinding(component, root)
