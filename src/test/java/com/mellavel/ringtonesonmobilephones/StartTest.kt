/*
 * Checks that starting the app opens on the tab tagged "铃声" and that its RecyclerView comes to
 * hold exactly three rows, then prints the screen's texts.
 */
package com.mellavel.ringtonesonmobilephones

import android.widget.TabHost
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun launcherShowsTabsAndRings() {
        val activity = launch().get()
        val tabHost = activity.findViewById<TabHost>(2131363273)!!
        assertEquals("铃声", tabHost.currentTabTag)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitUntil("rings") { list.adapter!!.itemCount == 3 }
        println(texts(activity.window.decorView))
    }
}
