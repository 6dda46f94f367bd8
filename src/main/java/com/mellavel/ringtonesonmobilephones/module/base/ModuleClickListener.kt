/*
 * Routes a click to one of four actions chosen by mode: dismiss a dialog (0), toggle or switch
 * ringtone playback on VestMineFragment (1), call onBackPressed on an AhzyActivity (2), or call
 * goBack on the teenager password fragment (any other value). target is typed as
 * OnCreateContextMenuListener only so it can hold any of these, and each branch casts it, so a
 * mode paired with the wrong target throws ClassCastException.
 */
package com.mellavel.ringtonesonmobilephones.module.base

import android.app.Dialog
import android.media.Ringtone
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mellavel.ringtonesonmobilephones.module.mine.VestMineFragment
import com.welsalia.common.module.base.AhzyActivity
import com.welsalia.teenager.module.setpwd.AhzyTeenagerInputPwdCommonFragment
import kotlinx.coroutines.launch

class ModuleClickListener:View.OnClickListener {

    constructor(target:View.OnCreateContextMenuListener?, mode: Int)
    {
        this.target = target
        this.mode  = mode
    }
    val target:View.OnCreateContextMenuListener?
    val mode:Int
    override fun onClick(v: View) {
        when(mode){
            0-> (target as Dialog?)?.dismiss()
            1->{
                (target as VestMineFragment).apply {
                    // The Ringtone comes from the clicked view's tag; tapping the current one
                    // toggles play and stop, while tapping another stops the old one before the
                    // new one becomes current and starts.
                    with(v.tag as Ringtone){
                        if(currentRingtone.value == this){
                            currentRingtone.value?.run {
                                if(isPlaying) {
                                    stop()
                                } else {
                                    play()
                                }
                            }
                        }else{
                            currentRingtone.value?.stop()
                            currentRingtone.value = this
                            currentRingtone.value?.play()
                        }
                        // switchView runs in both cases with the tapped ringtone, after
                        // currentRingtone has changed.
                        lifecycleScope.launch { switchView(this@with) }
                    }
                }
            }
            2-> (target as AhzyActivity).onBackPressed()
            else-> (target as AhzyTeenagerInputPwdCommonFragment).goBack()
        }
    }
}
