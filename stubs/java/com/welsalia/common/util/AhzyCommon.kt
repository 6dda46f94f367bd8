// Stand-in for the maker's common library (com.welsalia.common): the switches its backend sends,
// read here from the app's SharedPreferences ("ahzy_common"), all off by default.
package com.welsalia.common.util

import android.content.Context
import android.content.SharedPreferences

object AhzyCommon {

    private var preferences: SharedPreferences? = null

    fun init(context: Context) {
        preferences = context.applicationContext.getSharedPreferences("ahzy_common", Context.MODE_PRIVATE)
    }

    fun switch(key: String): Boolean = preferences?.getBoolean(key, false) ?: false

    fun isOpened(): Boolean = switch("is_opened")
}
