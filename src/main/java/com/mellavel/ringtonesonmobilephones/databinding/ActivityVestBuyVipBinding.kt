/*
 * Exposes one back view, found by id when the binding is constructed and throwing if the layout
 * lacks it; the Impl subclass adds nothing.
 */
package com.mellavel.ringtonesonmobilephones.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.mellavel.ringtonesonmobilephones.R

abstract class ActivityVestBuyVipBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root) {
    val back: View = find(R.id.back)
}

class ActivityVestBuyVipBindingImpl(component: DataBindingComponent?, root: View) : ActivityVestBuyVipBinding(component, root)
