/*
 * One click listener class serves three screens: clickId picks the action and target is the object
 * it acts on. Id 0 moves the host TabHost of a VestMineFragment to tab 0, id 1 calls onClickBack
 * on an AhzyFragment, and any other id opens the system uninstall screen for the app. Every branch
 * then reports the click to SensorsDataAutoTrackHelper.
 */
package com.mellavel.ringtonesonmobilephones.module.mine

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TabHost
import com.mellavel.ringtonesonmobilephones.R
import com.welsalia.common.module.base.AhzyFragment
import com.welsalia.common.module.mine.shortcut.AhzyShortcutUninstallActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MineClickListener(
    val target: Any,
    val clickId: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // clickId and target must match, because each branch casts target to its own type and
        // throws ClassCastException otherwise.
        when (clickId) {
            0 -> {
                val fragment = target as VestMineFragment
                // Switches the main screen's TabHost back to its first tab.
                fragment.requireActivity().findViewById<TabHost>(R.id.tab_host).currentTab = 0
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            1 -> {
                val fragment = target as AhzyFragment
                fragment.onClickBack()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                val context = target as AhzyShortcutUninstallActivity
                // Open the system uninstall screen for this app
                runCatching {
                    val uri = Uri.parse("package:" + context.packageName)
                    context.startActivity(Intent(Intent.ACTION_DELETE, uri))
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
