/*
 * Exposes the layout's FragmentTabHost, resolved by id during construction and throwing there if
 * absent; the Impl class only makes the abstract binding instantiable.
 */
package com.mellavel.ringtonesonmobilephones.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.mellavel.ringtonesonmobilephones.R

abstract class ActivityVestMainBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root) {
    val tabHost: androidx.fragment.app.FragmentTabHost = find(R.id.tab_host)
}

class ActivityVestMainBindingImpl(component: DataBindingComponent?, root: View) : ActivityVestMainBinding(component, root)
