// Stand-in for the maker's teenager-mode library: the page that turns the mode on with a code.
package com.welsalia.teenager.module.setpwd

import android.os.Bundle
import android.view.View
import com.mellavel.ringtonesonmobilephones.R
import com.mellavel.ringtonesonmobilephones.module.video.PwdConfirmClickListener
import com.welsalia.base.arch.BaseFragment
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentConfirmPwdBinding

class AhzyTeenagerConfirmPwdFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.ahzy_teenager_fragment_confirm_pwd

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireBinding() as AhzyTeenagerFragmentConfirmPwdBinding).confirm.setOnClickListener(PwdConfirmClickListener(this, 1))
    }
}
