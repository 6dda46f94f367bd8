/*
 * Small helpers shared by the pages: a DiffUtil callback for data items, the two storage folders,
 * and swapping one MediaPlayer for another.
 */
package com.mellavel.ringtonesonmobilephones.util

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import androidx.recyclerview.widget.DiffUtil
import java.io.File

/** Compares list items by equality, for items whose equality is their data. */
fun <T : Any> itemCallbackWithData() = object : DiffUtil.ItemCallback<T>() {
    // Both checks use equals, so an item whose data changed counts as a different item and is
    // removed and inserted, not updated in place.
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}

/** The folder the app downloads rings into, which the download page lists. */
fun downloadDir(context: Context): File = File(context.getExternalFilesDir(null), "download")

/** The folder of the videos the app keeps as live wallpaper, call show or ringtone. */
fun videoDir(context: Context): File = File(context.filesDir, "video")

/**
 * Releases [old] and, for a non-null [source] (an address or a file path), starts playing it in a
 * new player once prepared. A source that can't be opened gives null.
 */
fun replacePlayer(old: MediaPlayer?, source: String?): MediaPlayer? {
    // The old player is always released first, even when source is null, so callers can pass null
    // to stop playback.
    old?.release()
    if (source == null) return null
    val player = MediaPlayer()
    return try {
        player.setDataSource(source)
        player.setOnPreparedListener { it.start() }
        player.prepareAsync()
        player
    } catch (e: Exception) {
        player.release()
        null
    }
}
