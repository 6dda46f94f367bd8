/*
 * Turns a video URL into the live wallpaper and can be handed to anything that runs a () -> Unit.
 * Each call starts a coroutine in the fragment's lifecycle scope, downloads the video into the
 * video folder and hands the file to VideoWallpaperService. It then opens the system screen for
 * changing the live wallpaper with that service preselected. A failed download shows a toast and
 * ends the coroutine before anything is saved or opened.
 */
package com.mellavel.ringtonesonmobilephones.module.base

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.mellavel.ringtonesonmobilephones.data.source.RemoteDataSource
import com.mellavel.ringtonesonmobilephones.service.VideoWallpaperService
import com.mellavel.ringtonesonmobilephones.util.videoDir
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import toast.ToastHelper

/** Downloads the video at [url], keeps it as the live wallpaper's video and opens the chooser for it. */
class UrlAction(val fragment: Fragment, val url: String) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            val context = fragment.requireContext()
            val file = try {
                RemoteDataSource(context).download(url, videoDir(context))
            } catch (e: Exception) {
                // A load cut short by leaving the page is no failure.
                ensureActive()
                ToastHelper.show(fragment, "下载失败")
                return@launch
            }
            VideoWallpaperService.saveVideo(context, file)
            fragment.startActivity(
                Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(context, VideoWallpaperService::class.java)
                )
            )
        }
    }
}
