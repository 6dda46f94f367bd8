// Stand-in for the maker's base library (com.welsalia.base): the open page activities, so that a
// page flow can close itself and hand a result to the page that opened it.
package com.welsalia.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle

object PageStack {

    private val pages = ArrayList<Activity>()

    fun push(page: Activity) {
        pages.add(page)
    }

    fun remove(page: Activity) {
        pages.remove(page)
    }

    fun popWithResult(result: Bundle) {
        val page = pages.lastOrNull() ?: return
        page.setResult(Activity.RESULT_OK, Intent().putExtras(result))
        page.finish()
    }
}
