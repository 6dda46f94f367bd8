/*
 * Sets a ring as a sound in two permission steps: setSound first asks the item click handler for
 * storage access and a download, then asks for leave to write system settings before it applies
 * the file and shows a success toast.
 */
package com.mellavel.ringtonesonmobilephones.module.base

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.mellavel.ringtonesonmobilephones.data.bean.ring.RingDataBean
import com.welsalia.permission.PermissionHelper
import java.io.File

/** Downloads the ring and, with leave to write system settings, makes it the phone's ringtone. */
class SetRingtoneAction(
    val view: View,
    val item: RingDataBean,
    val handler: RingtoneListAdapter.ItemClickHandler
) : () -> Unit {
    override fun invoke() {
        setSound(view, item, handler, "为了设置来电铃声，我们需要申请修改手机系统设置权限", RingtoneSetter::setRingtone)
    }
}

/** Downloads the ring and, with leave to write system settings, sets it through [set]. */
internal fun setSound(
    view: View,
    item: RingDataBean,
    handler: RingtoneListAdapter.ItemClickHandler,
    rationale: String,
    set: (Context, File) -> Uri
) {
    val context = view.context
    // The view's context must be a LifecycleOwner, since the write-settings request casts it.
    handler.requestStoragePermission(context, item) { file: File ->
        PermissionHelper.requestWriteSettings(context as LifecycleOwner, rationale) {
            set(context, file)
            Toast.makeText(context, "设置成功", Toast.LENGTH_SHORT).show()
        }
    }
}
