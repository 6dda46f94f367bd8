// Stand-in for a helper of the ad SDK (com.kwad.sdk): runs a task on the main thread.
package com.kwad.sdk.utils

import android.os.Handler
import android.os.Looper

object bw {
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun runOnUiThread(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else main.post(task)
    }
}
