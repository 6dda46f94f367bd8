/*
 * Exposes a row, a name TextView and a play ImageView for each of three sounds, plus four further
 * views, all looked up by id when the binding is built and failing there if any id is missing.
 */
package com.mellavel.ringtonesonmobilephones.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.mellavel.ringtonesonmobilephones.R

abstract class FragmentVestMineBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root) {
    /**
     * The three sounds follow the same pattern in the same order: ringtone, then alarm, then
     * notification.
     */
    val rowRingtone: View = find(R.id.row_ringtone)
    val ringtoneName: TextView = find(R.id.ringtone_name)
    val ringtonePlay: ImageView = find(R.id.ringtone_play)
    val rowAlarm: View = find(R.id.row_alarm)
    val alarmName: TextView = find(R.id.alarm_name)
    val alarmPlay: ImageView = find(R.id.alarm_play)
    val rowNotification: View = find(R.id.row_notification)
    val notificationName: TextView = find(R.id.notification_name)
    val notificationPlay: ImageView = find(R.id.notification_play)
    val goHome: View = find(R.id.go_home)
    val myDownload: View = find(R.id.my_download)
    val openVip: View = find(R.id.open_vip)
    val teenager: View = find(R.id.teenager)
}

class FragmentVestMineBindingImpl(component: DataBindingComponent?, root: View) : FragmentVestMineBinding(component, root)
