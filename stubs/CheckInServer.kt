/*
 * Stand-in for the check-in server, which can't be had here. It speaks the server's protocol on
 * one endpoint at 127.0.0.1: every request needs `Authorization: Bearer <key>`;
 * GET is the health check; POST {"qr_code":...} checks an attendee in once, then answers
 * already_checked_in. Attendees come from a file, one `code` or `code,name` a line; check-ins are
 * kept in memory. Key and port are its arguments; port 0 picks a free one.
 */
package com.example.qrkiosk.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

class CheckInServer(private val key: String, port: Int, attendeesFile: File = File("stubs/attendees.txt")) {

    private val attendees: Map<String, String?> = attendeesFile.readLines()
        .filter { it.isNotBlank() }
        .associate { line -> line.split(",", limit = 2).let { it[0].trim() to it.getOrNull(1)?.trim() } }
    private val checkedIn = ConcurrentHashMap.newKeySet<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange -> exchange.use { respond(it) } }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun respond(exchange: HttpExchange) {
        val (status, body) = when {
            exchange.requestHeaders.getFirst("Authorization") != "Bearer $key" ->
                401 to JSONObject().put("error", "Invalid API key")
            exchange.requestMethod == "GET" -> 200 to JSONObject().put("status", "ok")
            else -> {
                val code = JSONObject(exchange.requestBody.reader().readText()).getString("qr_code")
                if (code !in attendees) {
                    404 to JSONObject().put("error", "Unknown ticket: $code")
                } else {
                    val state = if (checkedIn.add(code)) "checked_in" else "already_checked_in"
                    200 to JSONObject().put("status", state).put("name", attendees[code])
                }
            }
        }
        val bytes = body.toString().toByteArray()
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
