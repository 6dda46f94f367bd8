/*
 * Closes a dialog on click and then either opens the VestBuyVipActivity page as a fragment hosted
 * in FragmentAttachActivity, or records a click and runs a callback. The constructor used fixes
 * mode, and onClick casts target back to the type that constructor stored, so target and mode must
 * stay paired.
 */
package com.mellavel.ringtonesonmobilephones.module.base

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.mellavel.ringtonesonmobilephones.module.mine.VestBuyVipActivity
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.common.trackClick
import com.welsalia.modulecommon.base.FragmentAttachActivity

class DialogDismissClickListener:View.OnClickListener {

    /**
     * 弹窗消失点击事件
     */
    constructor(target: FragmentActivity, dialog: Dialog?)
    {
        this.target = target
        this.dialog = dialog
        // Mode 0 makes onClick cast target to FragmentActivity; a null or other target there fails
        // the cast.
        this.mode = 0
    }

    /**
     * 弹窗消失点击事件
     */
    constructor(dialog: Dialog?, target: (() -> Unit)?)
    {
        this.target = target
        this.dialog = dialog
        this.mode = 1
    }
    val target:Any?
    val dialog:Dialog?
    val mode: Int
    override fun onClick(v: View) {
        when(mode){
            0-> {
                // 打开会员页
                val activity = target as FragmentActivity
                IntentStarter(activity).startFragment(
                    VestBuyVipActivity::class.java.name,
                    FragmentAttachActivity::class.java,
                    null
                )
                dialog?.dismiss()
            }
            else-> {
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                v.trackClick("确认")
                dialog?.dismiss()
                (target as (() -> Unit)?)?.invoke()
            }
        }
    }
}
