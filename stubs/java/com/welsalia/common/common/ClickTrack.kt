// Stand-in for the maker's common library (com.welsalia.common): records a named click with the
// SensorsData SDK (which does nothing until the app initialises it).
package com.welsalia.common.common

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

fun View.trackClick(name: String) {
    SensorsDataAPI.sharedInstance().track("click", JSONObject().put("name", name).put("view", javaClass.simpleName))
}
