/*
 * Opens the sample call-in page for one video. It passes the VideoBean as the "item" extra, hosts
 * the page in FragmentAttachActivity, and then reports the click.
 */
package com.mellavel.ringtonesonmobilephones.module.video

import android.view.View
import com.mellavel.ringtonesonmobilephones.data.bean.video.VideoBean
import com.welsalia.base.util.IntentStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class OpenRingtoneClickListener(val fragment:VestVideoDetailItemFragment, val video:VideoBean):View.OnClickListener{
        override fun onClick(v: View?) {
            val starter = IntentStarter(fragment)
            starter.putExtra("item", video)
            // This launch matches ActionClickListener's action 0, except that it targets
            // VestVideoSampleCallInActivity instead of the ringtone sample.
            starter.startFragment(
                VestVideoSampleCallInActivity::class.java.name,
                FragmentAttachActivity::class.java,
                null
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
