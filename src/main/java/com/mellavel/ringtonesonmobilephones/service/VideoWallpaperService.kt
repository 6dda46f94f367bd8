/*
 * Plays a video saved elsewhere in the app as a live wallpaper. Each wallpaper engine builds its
 * own MediaPlayer when its surface appears, keeps it in step with visibility, and releases it when
 * the surface goes. The companion keeps the chosen file's path in private preferences, which is
 * the only state the engines share. saveVideo must run before a surface is created, or the engine
 * shows nothing.
 */
package com.mellavel.ringtonesonmobilephones.service

import android.content.Context
import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import java.io.File

/** The live wallpaper: plays the saved video on the wallpaper's surface, silent and looping. */
class VideoWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = VideoEngine()

    /**
     * Owns at most one player, and only while its surface exists; player stays null when no video
     * was saved.
     */
    inner class VideoEngine : Engine() {
        var player: MediaPlayer? = null
            private set

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            // With no saved path the engine returns early, so the later visibility and destroy
            // callbacks find a null player and do nothing.
            val video = savedVideo(this@VideoWallpaperService) ?: return
            player = MediaPlayer().apply {
                setSurface(holder.surface)
                setDataSource(video.path)
                isLooping = true
                setVolume(0f, 0f)
                // Preparation is async, so the wallpaper may be hidden by the time it ends;
                // starting only when visible keeps a hidden wallpaper paused.
                setOnPreparedListener { if (isVisible) it.start() }
                prepareAsync()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            player?.run { if (visible) start() else pause() }
        }

        // The player is released before the surface is handed back, so it never draws to a surface
        // that is gone.
        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            player?.release()
            player = null
            super.onSurfaceDestroyed(holder)
        }
    }

    companion object {
        private fun preferences(context: Context) = context.getSharedPreferences("video_wallpaper", Context.MODE_PRIVATE)

        fun saveVideo(context: Context, file: File) {
            preferences(context).edit().putString("path", file.path).apply()
        }

        /**
         * A missing key gives null, not a File for an empty path.
         */
        fun savedVideo(context: Context): File? = preferences(context).getString("path", null)?.let(::File)
    }
}
