/*
 * Exposes the countdown TextView, a close view and an action view, resolved by id on construction;
 * the binding sets nothing itself, leaving text and clicks to whatever binds the dialog.
 */
package com.mellavel.ringtonesonmobilephones.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.mellavel.ringtonesonmobilephones.R

abstract class DialogWatchVideoAdBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root) {
    val countDownText: TextView = find(R.id.count_down_text)
    val dialogClose: View = find(R.id.dialog_close)
    val action: View = find(R.id.action)
}

class DialogWatchVideoAdBindingImpl(component: DataBindingComponent?, root: View) : DialogWatchVideoAdBinding(component, root)
