// Stand-in for the maker's permission library (com.welsalia.permission): asks for a permission
// after a rationale dialog, through the system request or, for the permissions that have one, the
// system settings screen, and runs the callback once it is granted.
package com.welsalia.permission

import android.Manifest
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicInteger

object PermissionHelper {

    private val requests = AtomicInteger()

    fun requestPermission(
        activity: FragmentActivity,
        permission: String,
        rationale: String,
        deniedMessage: String,
        callback: () -> Unit
    ) {
        val granted = {
            val permitted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
            if (permission == Manifest.permission.MANAGE_EXTERNAL_STORAGE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // What Environment.isExternalStorageManager() checks: the app op, or the permission by default.
                val mode = activity.getSystemService(AppOpsManager::class.java)
                    .unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), activity.packageName)
                mode == AppOpsManager.MODE_ALLOWED || (mode == AppOpsManager.MODE_DEFAULT && permitted)
            } else {
                permitted
            }
        }
        if (granted()) {
            callback()
            return
        }
        val onResult = {
            if (granted()) callback() else Toast.makeText(activity, deniedMessage, Toast.LENGTH_SHORT).show()
        }
        ask(activity, rationale, onResult) {
            if (permission == Manifest.permission.MANAGE_EXTERNAL_STORAGE) {
                launch(activity, ActivityResultContracts.StartActivityForResult(), settingsIntent(activity, Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)) { onResult() }
            } else {
                launch(activity, ActivityResultContracts.RequestPermission(), permission) { onResult() }
            }
        }
    }

    /** Runs [block] once the app may write system settings. */
    fun requestWriteSettings(owner: LifecycleOwner, rationale: String, block: () -> Unit) {
        val activity = if (owner is Fragment) owner.requireActivity() else owner as FragmentActivity
        if (Settings.System.canWrite(activity)) {
            block()
            return
        }
        ask(activity, rationale, {}) {
            launch(activity, ActivityResultContracts.StartActivityForResult(), settingsIntent(activity, Settings.ACTION_MANAGE_WRITE_SETTINGS)) {
                if (Settings.System.canWrite(activity)) block()
            }
        }
    }

    private fun settingsIntent(activity: FragmentActivity, action: String) =
        Intent(action, Uri.parse("package:" + activity.packageName))

    private fun ask(activity: FragmentActivity, rationale: String, onRefuse: () -> Unit, onAgree: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage(rationale)
            .setPositiveButton("去授权") { _, _ -> onAgree() }
            .setNegativeButton("取消") { _, _ -> onRefuse() }
            .show()
    }

    private fun <I, O> launch(activity: FragmentActivity, contract: ActivityResultContract<I, O>, input: I, callback: ActivityResultCallback<O>) {
        var launcher: androidx.activity.result.ActivityResultLauncher<I>? = null
        launcher = activity.activityResultRegistry.register("permission#" + requests.incrementAndGet(), contract) {
            launcher?.unregister()
            callback.onActivityResult(it)
        }
        launcher.launch(input)
    }
}
