/*
 * Adds an entry to the shared audio collection with the ringtone or alarm flag, copies the file's
 * bytes into it, then points that default sound at the new entry. The two public methods differ
 * only in the type and flag they pass.
 */
package com.mellavel.ringtonesonmobilephones.module.base

import android.content.ContentValues
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/** Makes an audio file the phone's default ringtone or alarm sound. */
object RingtoneSetter {

    fun setRingtone(context: Context, file: File): Uri = set(context, file, RingtoneManager.TYPE_RINGTONE, MediaStore.Audio.Media.IS_RINGTONE)

    fun setAlarm(context: Context, file: File): Uri = set(context, file, RingtoneManager.TYPE_ALARM, MediaStore.Audio.Media.IS_ALARM)

    private fun set(context: Context, file: File, type: Int, flag: String): Uri {
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.TITLE, file.nameWithoutExtension)
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType(file))
            put(flag, true)
        }
        // insert returns null when no entry can be made, and checkNotNull turns that into an
        // IllegalStateException before anything is written.
        val uri = checkNotNull(resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)) { "MediaStore refused ${file.name}" }
        resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
        RingtoneManager.setActualDefaultRingtoneUri(context, type, uri)
        return uri
    }

    /**
     * "tone.M4A" lowercases to m4a and maps to audio/mp4; an unknown or missing extension falls
     * back to audio/mpeg.
     */
    private fun mimeType(file: File) = when (file.extension.lowercase()) {
        "wav" -> "audio/x-wav"
        "mp4", "m4a" -> "audio/mp4"
        "ogg" -> "audio/ogg"
        else -> "audio/mpeg"
    }
}
