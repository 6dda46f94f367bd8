// Stand-in for the maker's ad library (com.welsalia.topon) and the ad network behind it: a plain
// stand-in that shows no video and reports the rewarded video of a placement as watched.
package com.welsalia.topon

import android.app.Activity

object RewardVideoAd {
    fun show(activity: Activity, placement: String, onRewarded: () -> Unit) {
        activity.runOnUiThread(onRewarded)
    }
}
