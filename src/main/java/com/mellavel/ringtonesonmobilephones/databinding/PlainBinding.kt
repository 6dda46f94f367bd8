/*
 * Gives hand-written bindings a base that skips generated change tracking: views are fetched by
 * id, subclasses apply values in setVariable at once, and the pending-binding machinery of
 * ViewDataBinding is reduced to no-ops. Subclasses call observe to rerun their own update when a
 * LiveData changes, which needs the lifecycle owner to be set before the variable. The file also
 * holds the shared variable ids and bare bindings for layouts that bind nothing.
 */
package com.mellavel.ringtonesonmobilephones.databinding

import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData

/** Variable ids of the bindings, as DataBinderMapperImpl.InnerBrLookup names them. */
const val BR_IN_PLAYING = 2
const val BR_IS_MENU = 3
const val BR_ITEM = 4
const val BR_ON_CLICK_LISTENER = 12

/**
 * What the app's bindings share: no observable fields, views found by id, and variables applied as
 * they are set.
 */
abstract class PlainBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {

    init {
        // Tags the root with this binding, which DataBindingUtil.getBinding reads back to find it.
        setRootTag(root)
    }

    /**
     * requireViewById throws IllegalArgumentException when the id is absent, so a mismatched
     * layout fails while the binding is built.
     */
    protected fun <T : View> find(id: Int): T = ViewCompat.requireViewById(root, id)

    /** Runs [update] whenever [data] changes while the binding's lifecycle owner is active. */
    protected fun observe(data: LiveData<*>?, update: () -> Unit) {
        // Without a lifecycle owner nothing observes the data, so the views change only through
        // later setVariable calls.
        val owner = lifecycleOwner ?: return
        data?.observe(owner) { update() }
    }

    /**
     * The superclass is given no observable fields, so no field change ever arrives here.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun setVariable(variableId: Int, value: Any?) = false

    /**
     * Views are updated as variables are set, so there is never pending work to run.
     */
    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false
}

// The layouts that no page of the app shows: their bindings hold nothing.

class ActivityVestRankBindingImpl(component: DataBindingComponent?, root: View) : PlainBinding(component, root)

class ActivityVestRankDetailBindingImpl(component: DataBindingComponent?, root: View) : PlainBinding(component, root)

class ActivityVestRankDetailNewBindingImpl(component: DataBindingComponent?, root: View) : PlainBinding(component, root)

class ActivityVestSearchBindingImpl(component: DataBindingComponent?, root: View) : PlainBinding(component, root)

class DialogVipBindingImpl(component: DataBindingComponent?, root: View) : PlainBinding(component, root)

class FragmentVestColorfulRingtoneBindingImpl(component: DataBindingComponent?, root: View) : PlainBinding(component, root)

class FragmentVestColorfulRingtongListBindingImpl(component: DataBindingComponent?, root: View) : PlainBinding(component, root)

class FragmentVestGuidePageBindingImpl(component: DataBindingComponent?, root: View) : PlainBinding(component, root)

class FragmentVestVideoPagerBindingImpl(component: DataBindingComponent?, root: View) : PlainBinding(component, root)

class FragmentWallPaperDetailBindingImpl(component: DataBindingComponent?, root: View) : PlainBinding(component, root)

class FragmentWallPaperListBindingImpl(component: DataBindingComponent?, root: View) : PlainBinding(component, root)

class ItemBannerBindingImpl(component: DataBindingComponent?, root: View) : PlainBinding(component, root)

class ItemGuidePageBindingImpl(component: DataBindingComponent?, root: View) : PlainBinding(component, root)

class ItemHomeOrderBindingImpl(component: DataBindingComponent?, root: View) : PlainBinding(component, root)

class ItemRankListBindingImpl(component: DataBindingComponent?, root: View) : PlainBinding(component, root)

class ItemRankListTop3BindingImpl(component: DataBindingComponent?, root: View) : PlainBinding(component, root)

class ItemVipBindingImpl(component: DataBindingComponent?, root: View) : PlainBinding(component, root)
