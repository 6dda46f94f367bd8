/*
 * Serves as both links of an activity-result chain, with first, second and third reinterpreted by
 * action. With 0 they are a grant check, a producer channel and a permission name. The result
 * itself is ignored, and onAgree decides between sending Unit and closing with
 * RefusedPermissionError. With any other value they are the headless fragment, its manager and the
 * next callback. The fragment is removed if still added, and the result is then forwarded.
 */
package com.mellavel.ringtonesonmobilephones.module.video

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mellavel.ringtonesonmobilephones.service.RefusedPermissionError
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class ResultCallback(
    val action: Int,
    val first:Any,
    val second:Any,
    val third:Any
) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (action) {
            0 -> {
                // These are unchecked casts, so passing arguments in the wrong order for the
                // action fails here.
                val onAgree = first as () -> Boolean
                val channel = second as ProducerScope<Unit>
                val permission = third as String
                // 已授权则发送事件，否则异常处理
                if (onAgree()) {
                    // trySendBlocking blocks the calling thread while the channel has no room for
                    // the value.
                    channel.trySendBlocking(Unit)
                } else {
                    channel.close(
                        RefusedPermissionError(
                            permission
                        )
                    )
                }
            }
            // 结果监听回调
            else -> {
                val resultFragment = first as Fragment
                val fragmentManager = second as FragmentManager
                val callback = third as ActivityResultCallback<ActivityResult>
                // 移除resultFragment
                if (resultFragment.isAdded) {
                    fragmentManager.beginTransaction()
                        .remove(resultFragment).commit()
                }
                // 授权回调
                callback.onActivityResult(result)
            }
        }

    }
}
