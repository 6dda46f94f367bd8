// Stand-in for the maker's common module (com.welsalia.modulecommon): finds a page's activity.
package com.welsalia.modulecommon.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object ActivityUtil {
    fun findActivity(fragment: Fragment): FragmentActivity = fragment.requireActivity()
}
