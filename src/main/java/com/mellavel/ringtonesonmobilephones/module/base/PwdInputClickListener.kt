/*
 * Handles a dialog confirm button (type 0) and a three-step password-change flow (any other type).
 * In the flow, mode is the step: step 1 opens the same fragment as step 2, step 2 carries the
 * typed text as the "pwd" extra into step 3, and step 3 compares its own entry with that extra
 * before saving. So mode holds a function for type 0 and an Int step otherwise.
 */
package com.mellavel.ringtonesonmobilephones.module.base

import android.app.Dialog
import android.view.View
import androidx.core.os.bundleOf
import com.welsalia.base.util.IntentStarter
import com.welsalia.base.util.PageStack
import com.welsalia.teenager.TeenagerManager
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentCommonInputPwdBinding
import com.welsalia.teenager.module.setpwd.AhzyTeenagerInputPwdCommonFragment
import toast.ToastHelper

class PwdInputClickListener:View.OnClickListener {

    constructor(type:Int, target:View.OnCreateContextMenuListener?, mode:Any?)
    {
        this.type = type
        this.target = target
        this.mode = mode
    }

    val type:Int
    val target:View.OnCreateContextMenuListener?
    val mode:Any?

    override fun onClick(v: View) {
        when(type){
            // The callback runs before the dismiss; a mode that is not a ()->Unit fails the cast.
            0-> {
                (mode as ()->Unit).invoke()
                (target as Dialog?)?.dismiss()
            }
            else-> {
                val fragment = target as AhzyTeenagerInputPwdCommonFragment
                // A null or unknown step matches no branch, so the click does nothing.
                when(mode as Int?){
                    1 -> {
                        val starter = IntentStarter(fragment)
                        starter.putExtra("type",2)
                        starter.navigate(AhzyTeenagerInputPwdCommonFragment::class.java, "2")
                    }
                    2 -> {
                        val pwd = (fragment.requireBinding() as AhzyTeenagerFragmentCommonInputPwdBinding).verifyCode.text.toString()
                        val starter = IntentStarter(fragment)
                        starter.putExtra("pwd",pwd)
                        starter.putExtra("type",3)
                        starter.navigate(AhzyTeenagerInputPwdCommonFragment::class.java, "3")
                    }
                    3 -> {
                        val pwd = (fragment.requireBinding() as AhzyTeenagerFragmentCommonInputPwdBinding).verifyCode.text.toString()
                        // The step 3 field must match the "pwd" extra carried from step 2.
                        if (pwd != fragment.requireArguments().getString("pwd")) {
                            ToastHelper.show(fragment, "两次输入的密码不一致")
                            return
                        }
                        // Reached only when both entries match; on a mismatch a toast shows and
                        // the page stays open.
                        TeenagerManager.password = pwd
                        PageStack.popWithResult(bundleOf("tips" to "密码修改成功"))
                    }
                }
            }
        }
    }
}
