// Stand-in for the data-binding mapper of the maker's teenager-mode library: it maps the three
// page layouts the library has here.
package com.welsalia.teenager

import com.mellavel.ringtonesonmobilephones.R
import com.welsalia.base.LibraryDataBinderMapper
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentCommonInputPwdBinding
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentConfirmPwdBinding
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentOpenedBinding

class DataBinderMapperImpl : LibraryDataBinderMapper(
    mapOf(
        R.layout.ahzy_teenager_fragment_confirm_pwd to
            ("layout/ahzy_teenager_fragment_confirm_pwd_0" to ::AhzyTeenagerFragmentConfirmPwdBinding),
        R.layout.ahzy_teenager_fragment_common_input_pwd to
            ("layout/ahzy_teenager_fragment_common_input_pwd_0" to ::AhzyTeenagerFragmentCommonInputPwdBinding),
        R.layout.ahzy_teenager_fragment_opened to
            ("layout/ahzy_teenager_fragment_opened_0" to ::AhzyTeenagerFragmentOpenedBinding),
    )
)
