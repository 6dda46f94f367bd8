// Stand-in for the maker's base library (com.welsalia.base): starts a page (a fragment hosted by
// an activity) from an activity or a fragment, with the extras put in beforehand.
package com.welsalia.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.modulecommon.base.FragmentAttachActivity

class IntentStarter(private val activity: FragmentActivity) {

    constructor(fragment: Fragment) : this(fragment.requireActivity())

    private val extras = Bundle()

    fun putExtra(key: String, value: Any?): IntentStarter {
        extras.putAll(bundleOf(key to value))
        return this
    }

    fun intent(fragmentName: String, activityClass: Class<out Activity>): Intent =
        Intent(activity, activityClass).putExtras(extras).putExtra(EXTRA_FRAGMENT, fragmentName)

    fun startFragment(fragmentName: String, activityClass: Class<out Activity>, options: Bundle?) {
        activity.startActivity(intent(fragmentName, activityClass), options)
    }

    fun startFragment(fragmentClass: Class<out Fragment>, options: Bundle?) {
        startFragment(fragmentClass.name, FragmentAttachActivity::class.java, options)
    }

    /** Shows the fragment in place of the current page of the same activity; back returns to it. */
    fun navigate(fragmentClass: Class<out Fragment>, tag: String) {
        val manager = activity.supportFragmentManager
        val fragment = manager.fragmentFactory.instantiate(activity.classLoader, fragmentClass.name)
        fragment.arguments = Bundle(extras)
        manager.beginTransaction().replace(android.R.id.content, fragment, tag).addToBackStack(tag).commit()
    }

    companion object {
        const val EXTRA_FRAGMENT = "fragment"
    }
}
