// Stand-in for the maker's common module (com.welsalia.modulecommon): the activity that hosts the
// page fragment named in its intent, with the intent's extras as the fragment's arguments.
package com.welsalia.modulecommon.base

import android.os.Bundle
import com.welsalia.base.util.IntentStarter
import com.welsalia.base.util.PageStack
import com.welsalia.common.module.base.AhzyActivity

class FragmentAttachActivity : AhzyActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PageStack.push(this)
        if (savedInstanceState == null) {
            val name = checkNotNull(intent.getStringExtra(IntentStarter.EXTRA_FRAGMENT)) { "no page to show" }
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }

    override fun onDestroy() {
        PageStack.remove(this)
        super.onDestroy()
    }
}
