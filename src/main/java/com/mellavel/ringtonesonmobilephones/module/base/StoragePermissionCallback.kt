/*
 * Downloads the ring in the context's lifecycle scope, so the download is cancelled when that
 * lifecycle ends, and passes the file to finish only on success, back on the main thread.
 */
package com.mellavel.ringtonesonmobilephones.module.base

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.mellavel.ringtonesonmobilephones.data.bean.ring.RingDataBean
import com.mellavel.ringtonesonmobilephones.data.source.RemoteDataSource
import com.mellavel.ringtonesonmobilephones.util.downloadDir
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import java.io.File

/** Once storage may be written: downloads the ring into the download folder and hands on the file. */
class StoragePermissionCallback(val context: Context, val bean: RingDataBean, val finish: (File) -> Unit) : () -> Unit {
    override fun invoke() {
        (context as LifecycleOwner).lifecycleScope.launch {
            val file = try {
                // A new RemoteDataSource is built for each download, reading the base address
                // setting again each time.
                RemoteDataSource(context).download(bean.url, downloadDir(context))
            } catch (e: Exception) {
                // A load cut short by leaving the page is no failure.
                ensureActive()
                // Any other failure, such as a non-200 reply or a network error, shows a toast and
                // skips finish.
                Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show()
                return@launch
            }
            finish(file)
        }
    }
}
