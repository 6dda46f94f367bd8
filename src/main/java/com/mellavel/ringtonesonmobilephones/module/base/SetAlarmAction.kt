/*
 * Calls setSound with the alarm rationale text and RingtoneSetter.setAlarm, so it takes the same
 * download and permission path as the ringtone action.
 */
package com.mellavel.ringtonesonmobilephones.module.base

import android.view.View
import com.mellavel.ringtonesonmobilephones.data.bean.ring.RingDataBean

/** Downloads the ring and, with leave to write system settings, makes it the alarm sound. */
class SetAlarmAction(
    val view: View,
    val item: RingDataBean,
    val handler: RingtoneListAdapter.ItemClickHandler
) : () -> Unit {
    override fun invoke() {
        setSound(view, item, handler, "为了设置闹钟铃声，我们需要申请修改手机系统设置权限", RingtoneSetter::setAlarm)
    }
}
