/*
 * Wires the three controls of the watch-video-ad dialog: the countdown text opens the membership
 * page and dismisses, the close button only dismisses, and the action button runs goWatchAd and
 * then dismisses.
 */
package com.mellavel.ringtonesonmobilephones.module.base

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.mellavel.ringtonesonmobilephones.databinding.DialogWatchVideoAdBinding

class WatchVideoAdDialogBinder(
    val fragmentOrActivity: FragmentActivity,
    val goWatchAd:()->Unit,
) : (DialogWatchVideoAdBinding, Dialog?) -> Unit{
    override fun invoke(binding: DialogWatchVideoAdBinding,dialog: Dialog?) {
        binding.countDownText.setOnClickListener(DialogDismissClickListener(fragmentOrActivity, dialog))
        binding.dialogClose.setOnClickListener(ModuleClickListener(dialog, 0))//关闭按钮
        binding.action.setOnClickListener(PwdInputClickListener(0, dialog, goWatchAd))
    }
}
