// Stand-in for the maker's common library (com.welsalia.common): the base activity of its pages,
// which sets up the library's switches and teenager mode.
package com.welsalia.common.module.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.common.util.AhzyCommon
import com.welsalia.teenager.TeenagerManager

open class AhzyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        AhzyCommon.init(application)
        TeenagerManager.init(application)
        super.onCreate(savedInstanceState)
    }
}
