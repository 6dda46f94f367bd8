// Stand-in for the app's content server, which can't be had here: a small HTTP server (the JDK's
// com.sun.net.httpserver) that lists the rings, videos and wallpapers of a catalogue file
// (GET /rings, /videos, /wallpapers, each a JSON array) and serves the media files beside it
// (GET /media/<name>). Tests and the start command run it on this machine.
package contentserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class ContentServer(private val root: File, private val port: Int) {

    private var server: HttpServer? = null

    fun start(): ContentServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { exchange -> exchange.use { serve(it) } }
        server.start()
        this.server = server
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        val media = File(root, "media")
        val body: ByteArray? = when {
            exchange.requestMethod != "GET" -> null
            path in LISTS -> JSONObject(File(root, "catalogue.json").readText()).optJSONArray(path)?.toString()?.toByteArray()
            path.startsWith("media/") -> File(media, path.removePrefix("media/"))
                .takeIf { it.isFile && it.canonicalFile.parentFile == media.canonicalFile }?.readBytes()
            else -> null
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        exchange.responseHeaders.add("Content-Type", CONTENT_TYPES[path.substringAfterLast('.', "")] ?: "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
    }

    companion object {
        private val LISTS = setOf("rings", "videos", "wallpapers")
        private val CONTENT_TYPES = mapOf("wav" to "audio/wav", "mp4" to "video/mp4", "png" to "image/png")
    }
}
