// Stand-in for the maker's common library (com.welsalia.common): a page fragment with a back
// action that closes the page.
package com.welsalia.common.module.base

import com.welsalia.base.arch.BaseFragment

abstract class AhzyFragment : BaseFragment() {
    open fun onClickBack() {
        requireActivity().finish()
    }
}
