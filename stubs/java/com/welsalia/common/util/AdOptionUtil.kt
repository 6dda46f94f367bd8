// Stand-in for the maker's common library (com.welsalia.common): whether an ad position is on.
package com.welsalia.common.util

object AdOptionUtil {
    fun isEnabled(key: String): Boolean = AhzyCommon.switch(key)
}
