/*
 * Gives typed access to a ViewPager, a back view and a retry view, each resolved once by id while
 * the binding is constructed; the Impl class is the instantiable subclass.
 */
package com.mellavel.ringtonesonmobilephones.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.mellavel.ringtonesonmobilephones.R

abstract class ActivityVestVideoDetailBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root) {
    val viewPager: androidx.viewpager.widget.ViewPager = find(R.id.view_pager)
    val back: View = find(R.id.back)
    val retry: View = find(R.id.retry)
}

class ActivityVestVideoDetailBindingImpl(component: DataBindingComponent?, root: View) : ActivityVestVideoDetailBinding(component, root)
