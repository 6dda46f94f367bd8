// Stand-in for the maker's teenager-mode library: the page that says the mode is on; 修改密码
// starts the password steps and toasts the tip they hand back.
package com.welsalia.teenager.module.opened

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.mellavel.ringtonesonmobilephones.R
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentOpenedBinding
import com.welsalia.teenager.module.setpwd.AhzyTeenagerInputPwdCommonFragment

class AhzyTeenagerOpenedFragment : BaseFragment() {

    private val changePassword = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val tips = it.data?.getStringExtra("tips")
        if (it.resultCode == Activity.RESULT_OK && tips != null) Toast.makeText(requireContext(), tips, Toast.LENGTH_SHORT).show()
    }

    override fun getLayoutId() = R.layout.ahzy_teenager_fragment_opened

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireBinding() as AhzyTeenagerFragmentOpenedBinding).changePwd.setOnClickListener {
            changePassword.launch(
                IntentStarter(this).putExtra("type", 1)
                    .intent(AhzyTeenagerInputPwdCommonFragment::class.java.name, FragmentAttachActivity::class.java)
            )
        }
    }
}
