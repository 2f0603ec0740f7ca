/* Stand-in backend (see BackendStub): the employee's actions on employee.php. */
package stubs.backend

import stubs.backend.BackendStub.Companion.fail
import stubs.backend.BackendStub.Companion.ok

class Employees(private val stub: BackendStub) {

    fun register() {
        stub.on("employee.php", "login_emp") { p -> login(p) }
        stub.on("employee.php", "view_emp_parties") { p ->
            ok("Parties", "data" to listOfNotNull(employee(p)?.let { mapOf("parties" to it["parties"]) }))
        }
        stub.on("employee.php", "dashboard_numbers_emp") { p -> numbers(p) }
        stub.on("employee.php", "get_emp_details") { p ->
            ok("Profile", "data" to listOfNotNull(employee(p)?.let { it - "password" }))
        }
        // The request is recorded on the employee, for an admin to act on
        stub.on("employee.php", "request_delete_emp_data") { p ->
            val employee = employee(p) ?: return@on fail("No such employee")
            employee["data_deletion_requested"] = "true"
            ok("Your request to delete your data has been received")
        }
    }

    fun employee(p: Map<String, String>): Row? = stub.table("employees").firstOrNull { it["emp_id"] == p["emp_id"] }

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

    /** How many orders, returns, collections, leads and follow-ups the employee has, and the company's products. */
    private fun numbers(p: Map<String, String>): Map<String, Any?> {
        employee(p) ?: return fail("No such employee")
        fun total(table: String, vararg columns: String) = listOf(mapOf("total" to stub.rows(table, p, *columns).size.toString()))
        return ok(
            "Dashboard",
            "orders" to total("orders", "emp_id"),
            "returns" to total("returns", "emp_id"),
            "products" to total("products", "company_code"),
            "collections" to total("collections", "emp_id"),
            "leads" to total("leads", "emp_id"),
            "followups" to total("followups", "emp_id")
        )
    }
}
