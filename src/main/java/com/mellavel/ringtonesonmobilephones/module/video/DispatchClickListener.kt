/*
 * Routes a click by action. 0 finishes the detail page, 1 reloads the wallpaper square's load
 * state, and any other value asks target's view model to retry. The click is reported afterwards.
 */
package com.mellavel.ringtonesonmobilephones.module.video

import android.view.View
import com.mellavel.ringtonesonmobilephones.module.wallpaper.WallPaperSquareFragment
import com.welsalia.base.arch.BaseVMFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import utils.reload

class DispatchClickListener(val target: BaseVMFragment<*, *>, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Each cast requires target to be that exact type for its action.
            0 -> (target as VestVideoDetailActivity).finishPage()
            1 -> (target as WallPaperSquareFragment).requireViewModel().loadState.reload()
            else -> target.requireViewModel().retry()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
