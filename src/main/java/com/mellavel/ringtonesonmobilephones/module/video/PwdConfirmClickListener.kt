/*
 * Handles two unrelated confirm clicks chosen by action. With 0, the fragment is treated as the
 * call-in sample page, and its set-call-show action runs through AdGate under an option key. With
 * any other value, it reads the code typed on the teenager confirm-password screen, turns teenager
 * mode on, stores the code as the password and refreshes usage. It then opens the opened-mode page
 * while usage time is at most 3600. Both branches report the click.
 */
package com.mellavel.ringtonesonmobilephones.module.video

import android.view.View
import com.mellavel.ringtonesonmobilephones.module.base.AdGate
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.teenager.TeenagerManager
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentConfirmPwdBinding
import com.welsalia.teenager.module.opened.AhzyTeenagerOpenedFragment
import com.welsalia.teenager.module.setpwd.AhzyTeenagerConfirmPwdFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class PwdConfirmClickListener(private val fragment:BaseFragment, val action: Int):View.OnClickListener{
        override fun onClick(v: View?) {
            when (action) {
                0 -> {
                    val activity = fragment as VestVideoSampleCallInActivity
                    // SetCallShowAction gets the clicked view and the page, and
                    // AdGate.runWithDialog decides with the option key how it runs.
                    val setCallShow = VestVideoSampleCallInActivity.SetCallShowAction(v, activity)
                    AdGate.runWithDialog(activity, "is_show_dialog_on_set_incall_show", setCallShow)
                }else -> {
                    val confirmFragment = fragment as AhzyTeenagerConfirmPwdFragment
                    // The code is taken exactly as typed, so an empty field yields an empty
                    // password.
                    val code = (confirmFragment.requireBinding() as AhzyTeenagerFragmentConfirmPwdBinding).verifyCode.text.toString()
                    // postValue delivers to observers later on the main thread, while the password
                    // and usage below are set immediately.
                    TeenagerManager.modeOpenedLiveData().postValue(true)
                    TeenagerManager.password = code
                    TeenagerManager.refreshUsage()
                    // Above 3600 no page opens, though mode and password are already set.
                    if (TeenagerManager.usageTime <= 3600L) {
                        IntentStarter(confirmFragment).startFragment(AhzyTeenagerOpenedFragment::class.java, null)
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
