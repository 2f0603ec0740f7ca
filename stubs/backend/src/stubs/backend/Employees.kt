/* Stand-in backend (see BackendStub): the employee's actions on employee.php. */
package stubs.backend

import stubs.backend.BackendStub.Companion.ok

class Employees(private val stub: BackendStub) {

    fun register() {
        stub.on("employee.php", "login_emp") { p -> login(p) }
    }

    /** The username is the employee's mobile; wrong credentials answer true with no data. */
    private fun login(p: Map<String, String>): Map<String, Any?> {
        val employee = stub.table("employees").firstOrNull {
            it["mobile"] == p["username"] && it["password"] == p["password"]
        } ?: return ok("Wrong username or password", "data" to emptyList<Any>())
        employee["device_id"] = p["device_id"]
        employee["device_info"] = p["device_info"]
        employee["firebase_id"] = p["firebase_id"]
        return ok("Login successful", "data" to listOf(employee - "password"))
    }
}
