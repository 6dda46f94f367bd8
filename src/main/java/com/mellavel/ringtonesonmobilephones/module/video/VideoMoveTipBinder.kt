/*
 * Binds the swipe-tip dialog through a function object that takes the binding and the dialog. It
 * loads the swipe-down image with Glide and makes touches on the layout go to
 * TouchDismissListener.
 */
package com.mellavel.ringtonesonmobilephones.module.video

import android.app.Dialog
import com.mellavel.ringtonesonmobilephones.R
import com.mellavel.ringtonesonmobilephones.databinding.DialogVideoMoveTipBinding
import com.bumptech.glide.Glide
import com.rainy.dialog.CommonBindDialog

class VideoMoveTipBinder(val bindDialog:CommonBindDialog<DialogVideoMoveTipBinding>, val activity:VestVideoDetailActivity):(DialogVideoMoveTipBinding,Dialog?)->Unit{
        override fun invoke(
            binding: DialogVideoMoveTipBinding,
            dialog: Dialog?
        ) {
            // Glide.with(bindDialog) ties the image load to bindDialog's lifecycle.
            Glide.with(bindDialog)
                .load(R.drawable.icon_swipe_down)
                .into(binding.img)

            // When dialog is null, a move gesture only updates the preference.
            binding.layout.setOnTouchListener(TouchDismissListener(activity,dialog))
        }
    }
