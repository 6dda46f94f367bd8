/*
 * Passes the ring to the item click handler's storage-permission request, whose callback receives
 * the saved file and shows a short toast naming it.
 */
package com.mellavel.ringtonesonmobilephones.module.base

import android.view.View
import android.widget.Toast
import com.mellavel.ringtonesonmobilephones.data.bean.ring.RingDataBean
import java.io.File

/** Downloads the ring into the download folder. */
class DownloadAction(
    val view: View,
    val item: RingDataBean,
    val handler: RingtoneListAdapter.ItemClickHandler
) : () -> Unit {
    override fun invoke() {
        handler.requestStoragePermission(view.context, item) { file: File ->
            Toast.makeText(view.context, "已下载到 ${file.name}", Toast.LENGTH_SHORT).show()
        }
    }
}
