// Stand-in for the outside servers: the question-bank download host and the almanac API.
package stubserver

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Properties

object StubServer {
    /** File names that RequestDBUtil fetches: the last part of its two URLs. */
    val DB_FILES = listOf("driving_license.db", "jiazhao_tiku.db")

    private val questionBank: ByteArray by lazy {
        val file = File.createTempFile("question_bank", ".db")
        file.delete()
        org.sqlite.JDBC.createConnection("jdbc:sqlite:${file.path}", Properties()).use { conn ->
            conn.createStatement().use { st ->
                QUESTION_BANK.split(";\n").filter { it.isNotBlank() }.forEach { st.executeUpdate(it) }
            }
        }
        file.readBytes().also { file.delete() }
    }

    /** Starts a server on 127.0.0.1:[port] (0 picks a free port) and returns its base URL. */
    fun start(port: Int = 0): String {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { ex ->
            val path = ex.requestURI.path
            val body = when {
                path == "/huangli/index" -> Almanac.answer(query(ex.requestURI.rawQuery)).toByteArray()
                path.substringAfterLast("/") in DB_FILES -> questionBank
                else -> null
            }
            if (body == null) {
                ex.sendResponseHeaders(404, -1)
            } else {
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            ex.close()
        }
        server.start()
        return "http://127.0.0.1:${server.address.port}/"
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split("&").filter { "=" in it }
        .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
}

fun main(args: Array<String>) {
    println(StubServer.start(args.firstOrNull()?.toInt() ?: 8089))
}
