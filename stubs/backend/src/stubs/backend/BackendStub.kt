/*
 * Stand-in for the app's PHP backend (Constants.BASE_URL), which can't be had here.
 * A small HTTP server that keeps its tables in memory, seeded from stubs/backend/seed.json, and
 * really does each action the app sends: every call is a POST to <name>.php with its parameters
 * (action=... first) in the query string, and the login's password in a form body, answered in the
 * JSON shape its caller reads.
 */
package stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder

typealias Row = MutableMap<String, Any?>

class BackendStub private constructor(port: Int, seed: File) {

    private val gson = GsonBuilder().serializeNulls().create()
    val tables: MutableMap<String, MutableList<Row>> = gson.fromJson(
        seed.readText(), object : TypeToken<MutableMap<String, MutableList<Row>>>() {}.type
    )
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** While set, every call is answered 503, as from a server that can't be reached. */
    @Volatile
    var unreachable = false

    /** The query string of the last call, as the server's access log keeps it. */
    @Volatile
    var lastQuery: String? = null

    /** While set, every call is answered response "false" with this message, as a server that turns it down. */
    @Volatile
    var refusal: String? = null

    /** Actions by "<name>.php/<action>": each takes the query parameters and gives the answer. */
    private val actions = mutableMapOf<String, (Map<String, String>) -> Map<String, Any?>>()

    init {
        Employees(this).register()
        Parties(this).register()
        Attendance(this).register()
        Tables(this).register()
        server.createContext("/") { exchange -> answer(exchange) }
        server.start()
    }

    fun on(endpoint: String, action: String, handler: (Map<String, String>) -> Map<String, Any?>) {
        actions["$endpoint/$action"] = handler
    }

    fun table(name: String): MutableList<Row> = tables.getOrPut(name) { mutableListOf() }

    /** The next id of a table: one more than the largest it holds. */
    fun nextId(name: String, key: String): String =
        ((table(name).mapNotNull { it[key]?.toString()?.toIntOrNull() }.maxOrNull() ?: 0) + 1).toString()

    /** Rows whose given columns equal the parameters of the same name that were sent. */
    fun rows(name: String, params: Map<String, String>, vararg columns: String): List<Row> =
        table(name).filter { row -> columns.all { params[it] == null || row[it]?.toString() == params[it] } }

    /** The page pageNo (from 1) of ten rows; the newest rows come first. */
    fun page(rows: List<Row>, params: Map<String, String>): List<Row> {
        val pageNo = params["pageNo"]?.toIntOrNull() ?: 1
        return rows.reversed().drop((pageNo - 1) * PAGE_SIZE).take(PAGE_SIZE)
    }

    private fun answer(exchange: HttpExchange) {
        if (unreachable) {
            exchange.sendResponseHeaders(503, -1)
            exchange.close()
            return
        }
        val endpoint = exchange.requestURI.path.substringAfterLast('/')
        lastQuery = exchange.requestURI.rawQuery
        val params = query(exchange.requestURI.rawQuery) + query(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        val handler = actions["$endpoint/${params["action"]}"]
        val body = refusal?.let { fail(it) } ?: synchronized(this) {
            handler?.invoke(params) ?: fail("Unknown action ${params["action"]} on $endpoint")
        }
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(if (handler == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun query(encoded: String?): Map<String, String> = (encoded ?: "").split('&')
        .filter { it.isNotEmpty() }
        .associate {
            val name = it.substringBefore('=')
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    companion object {
        const val DEFAULT_URL = "http://127.0.0.1:18480/"
        const val PAGE_SIZE = 10

        @Volatile
        private var running: BackendStub? = null

        /** Starts the server once for this JVM, on the port of the traktive.base_url setting. */
        @Synchronized
        fun start(): BackendStub = running ?: BackendStub(
            URI(System.getProperty("traktive.base_url", DEFAULT_URL)).port,
            File(System.getProperty("traktive.seed", "stubs/backend/seed.json"))
        ).also { running = it }

        fun ok(message: String, vararg lists: Pair<String, Any?>): Map<String, Any?> =
            mapOf("response" to "true", "message" to message) + lists

        fun fail(message: String): Map<String, Any?> = mapOf("response" to "false", "message" to message)
    }
}
