/*
 * Adapts a rewarded ad to the () -> Unit shape: invoking it finds the FragmentActivity behind
 * owner and passes action to RewardVideoAd as the reward callback, so owner must be an attached
 * Fragment or a FragmentActivity.
 */
package com.mellavel.ringtonesonmobilephones.module.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.welsalia.topon.RewardVideoAd

/** Shows the rewarded video of the ad position [key] and runs [action] once it is rewarded. */
class WatchAdAction(val owner: LifecycleOwner, val key: String, val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        val activity = if (owner is Fragment) owner.requireActivity() else owner as FragmentActivity
        RewardVideoAd.show(activity, key, action)
    }
}
