/*
 * Checks the key first: when it is off, the action runs at once; otherwise a dialog_watch_video_ad
 * dialog is shown, with WatchAdAction carrying the action.
 */
package com.mellavel.ringtonesonmobilephones.module.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.mellavel.ringtonesonmobilephones.R
import com.mellavel.ringtonesonmobilephones.databinding.DialogWatchVideoAdBinding
import com.welsalia.common.util.AdOptionUtil

/** The ad gate: with the ad position [key] on, an action runs only after a rewarded video. */
object AdGate {
    fun runWithDialog(owner: LifecycleOwner, key: String, action: () -> Unit) {
        if (!AdOptionUtil.isEnabled(key)) {
            action()
            return
        }
        // A fragment owner shows the dialog on its host activity; any other owner must itself be a
        // FragmentActivity, or the cast throws.
        val activity = if (owner is Fragment) owner.requireActivity() else owner as FragmentActivity
        BindDialogFactory.create<DialogWatchVideoAdBinding>(
            R.layout.dialog_watch_video_ad,
            WatchVideoAdDialogBinder(activity, WatchAdAction(owner, key, action))
        ).show(activity)
    }
}
