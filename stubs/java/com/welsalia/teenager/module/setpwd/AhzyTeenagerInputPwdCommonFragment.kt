// Stand-in for the maker's teenager-mode library: one step of changing the password; the step (1
// old code, 2 new code, 3 new code again) is the "type" argument.
package com.welsalia.teenager.module.setpwd

import android.os.Bundle
import android.view.View
import com.mellavel.ringtonesonmobilephones.R
import com.mellavel.ringtonesonmobilephones.module.base.ModuleClickListener
import com.mellavel.ringtonesonmobilephones.module.base.PwdInputClickListener
import com.welsalia.base.arch.BaseFragment
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentCommonInputPwdBinding

class AhzyTeenagerInputPwdCommonFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.ahzy_teenager_fragment_common_input_pwd

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val type = requireArguments().getInt("type", 1)
        val binding = requireBinding() as AhzyTeenagerFragmentCommonInputPwdBinding
        binding.title.text = when (type) {
            1 -> "请输入原密码"
            2 -> "请输入新密码"
            else -> "请再次输入新密码"
        }
        binding.next.setOnClickListener(PwdInputClickListener(1, this, type))
        binding.back.setOnClickListener(ModuleClickListener(this, 3))
    }

    fun goBack() {
        if (parentFragmentManager.backStackEntryCount > 0) parentFragmentManager.popBackStack() else requireActivity().finish()
    }
}
