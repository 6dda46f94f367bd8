/*
 * Fetches the rings, videos and wallpapers lists from the content server and saves media files to
 * disk. Each public list call goes through list, which opens the path with open, reads the whole
 * body as text and maps every array element with a parser that resolves media addresses through
 * resolve. Network work runs on Dispatchers.IO. A reply other than 200 becomes an IOException, and
 * a missing JSON key throws from getString.
 */
package com.mellavel.ringtonesonmobilephones.data.source

import android.content.Context
import com.mellavel.ringtonesonmobilephones.R
import com.mellavel.ringtonesonmobilephones.data.bean.ring.RingDataBean
import com.mellavel.ringtonesonmobilephones.data.bean.video.VideoBean
import com.mellavel.ringtonesonmobilephones.data.bean.wallpaper.WallpaperBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The app's client of its content server, whose address is the content_base_url setting. Lists
 * come as JSON arrays; a media address in them is taken relative to the server.
 */
class RemoteDataSource(context: Context) {

    /**
     * Read once at construction, so a malformed setting throws here, before any request is made.
     */
    private val baseUrl = URL(context.getString(R.string.content_base_url))

    suspend fun rings(): List<RingDataBean> = list("rings") {
        RingDataBean(it.getString("id"), it.getString("title"), resolve(it.getString("url")))
    }

    suspend fun videos(): List<VideoBean> = list("videos") {
        VideoBean(it.getString("id"), it.getString("title"), resolve(it.getString("url")), resolve(it.getString("cover")))
    }

    suspend fun wallpapers(): List<WallpaperBean> = list("wallpapers") {
        WallpaperBean(it.getString("id"), it.getString("title"), resolve(it.getString("url")))
    }

    /** Saves the file at [url] into [dir] under the last part of its address. */
    suspend fun download(url: String, dir: File): File = withContext(Dispatchers.IO) {
        // The file name is the text after the last slash with any query dropped, so
        // ".../tone.mp3?x=1" saves as "tone.mp3"; an existing file of that name is overwritten.
        val target = File(dir.apply { mkdirs() }, url.substringAfterLast('/').substringBefore('?'))
        open(URL(url)).inputStream.use { input -> target.outputStream().use { input.copyTo(it) } }
        target
    }

    /**
     * With a base ending in /api/, "media/a.mp3" becomes .../api/media/a.mp3; an absolute address
     * is kept unchanged.
     */
    private fun resolve(address: String) = URL(baseUrl, address).toString()

    private suspend fun <T> list(path: String, parse: (JSONObject) -> T): List<T> = withContext(Dispatchers.IO) {
        val array = JSONArray(open(URL(baseUrl, path)).inputStream.bufferedReader().use { it.readText() })
        (0 until array.length()).map { parse(array.getJSONObject(it)) }
    }

    private fun open(url: URL): HttpURLConnection {
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 5000
        connection.readTimeout = 10000
        if (connection.responseCode != HttpURLConnection.HTTP_OK) {
            connection.disconnect()
            throw IOException("$url: HTTP ${connection.responseCode}")
        }
        return connection
    }
}
