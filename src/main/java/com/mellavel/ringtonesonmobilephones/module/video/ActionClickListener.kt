/*
 * Handles a click in one of two ways chosen by action: 0 opens the sample ringtone page for one
 * video, and any other value tracks the click under a fixed label, dismisses the dialog and runs
 * the agree callback. Both branches then report the click to SensorsData.
 */
package com.mellavel.ringtonesonmobilephones.module.video

import android.app.Dialog
import android.view.View
import com.mellavel.ringtonesonmobilephones.data.bean.video.VideoBean
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.common.trackClick
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * target and data change meaning with action. For 0 they are the item fragment and its
 * VideoBean; otherwise they are a nullable dialog and an agree callback.
 */
class ActionClickListener(val action: Int, private val target:View.OnCreateContextMenuListener?, val data:Any?):View.OnClickListener{
        override fun onClick(v: View?) {
            when (action) {
                0 -> {
                    // The casts fail if target or data do not match action 0, and a null target
                    // also fails here.
                    val fragment = target as VestVideoDetailItemFragment
                    val video = data as VideoBean
                    val starter = IntentStarter(fragment)
                    // "item" is the same key VestVideoSampleRingtoneViewModel reads from its
                    // SavedStateHandle.
                    starter.putExtra("item", video)
                    starter.startFragment(
                        VestVideoSampleRingtoneActivity::class.java.name,
                        FragmentAttachActivity::class.java,
                        null
                    )
                }
                else -> {
                    val dialog = target as Dialog?
                    val agreeCallback = data as () -> Unit
                    // v!! throws on a null view before the dialog is dismissed or the callback
                    // runs.
                    v!!.trackClick("同意隐私政策")
                    dialog?.dismiss()
                    // The callback runs after the dismissal and still runs when dialog is null.
                    agreeCallback.invoke()
                }
            }
            // Reached only if no cast and no v!! threw first.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
