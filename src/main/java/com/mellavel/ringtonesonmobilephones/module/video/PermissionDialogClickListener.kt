/*
 * Handles the buttons of a permission dialog that feeds a coroutine channel. For the positive
 * button, a headless Fragment is added to the activity's fragment manager and starts the intent
 * for a result. Two chained ResultCallback objects first remove that fragment and then ask onAgree
 * whether access was granted. Depending on the answer, the chain sends Unit or closes the channel
 * with RefusedPermissionError. Any other button closes the channel at once.
 */
package com.mellavel.ringtonesonmobilephones.module.video

import android.content.DialogInterface
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.mellavel.ringtonesonmobilephones.service.RefusedPermissionError
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.channels.ProducerScope

class PermissionDialogClickListener(
        val activity: VestVideoSampleCallInActivity,
        val intent: Intent,
        val channel: ProducerScope<Unit>,
        val permission: String,
        val onAgree: () -> Boolean
    ): DialogInterface.OnClickListener {
        override fun onClick(
            dialog: DialogInterface?,
            which: Int
        ) {
            // The dialog is dismissed for every button, so it is gone before settings open or the
            // channel closes.
            dialog?.dismiss()
            // The positive button opens the intent and waits for its result. Any other button
            // closes the channel with RefusedPermissionError.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // 启动系统设置界面来进行授权
                val contract =
                    ActivityResultContracts.StartActivityForResult()
                // 等待授选结果
                val callback =
                    ResultCallback(0, onAgree, channel, permission)
                // owner is widened to Any so the type checks compile. Whether it is a
                // FragmentActivity or a Fragment decides which manager is used, and anything else
                // throws IllegalStateException.
                val owner: Any = activity
                val fragmentManager = if (owner is FragmentActivity) {
                    owner.supportFragmentManager
                } else if (owner is Fragment) {
                    owner.childFragmentManager
                } else {
                    throw IllegalStateException()
                }
                // 创建一个无界面的fragment
                val resultFragment =
                    Fragment()
                // commit() is asynchronous, so the fragment is not yet created when
                // registerForActivityResult runs below. That matters because registering is only
                // allowed before the fragment reaches CREATED.
                fragmentManager.beginTransaction()
                    .add(resultFragment, "resultFragment").commit()
                // 在resultFragment中注册回调监听
                val launcher =
                    resultFragment.registerForActivityResult(
                        contract,
                        ResultCallback(
                            1,
                            resultFragment,
                            fragmentManager,
                            callback
                        )
                    )
                // launchWhenCreated waits for the pending commit to create the fragment before
                // launching the intent.
                resultFragment.lifecycleScope.launchWhenCreated {
                    // 拉起系统设置界面
                    launcher.launch(intent)
                }
            } else {
                // 关闭异常通道
                channel.close(
                    RefusedPermissionError(
                        permission
                    )
                )
            }
            // Reports the pressed dialog button after either branch.
            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
        }
    }
