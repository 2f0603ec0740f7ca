/*
 * Stand-in backend (see BackendStub): the actions that keep one table each, for the app's lists,
 * details, adds, edits and deletes. What a row holds is what the app sent, plus its id, its
 * employee's details and the time it was made.
 */
package stubs.backend

import stubs.backend.BackendStub.Companion.fail
import stubs.backend.BackendStub.Companion.ok
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Table(private val stub: BackendStub, private val endpoint: String, val name: String, private val idKey: String) {

    /** The rows filtered by the given columns, a page at a time, under key and under "data". */
    fun list(action: String, key: String, vararg filters: String) = apply {
        stub.on(endpoint, action) { p ->
            val rows = stub.page(stub.rows(name, p, *filters), p)
            ok("List", "data" to rows, key to rows)
        }
    }

    fun details(action: String) = apply {
        stub.on(endpoint, action) { p ->
            val row = find(p) ?: return@on fail("Not found")
            ok("Details", "data" to listOf(row))
        }
    }

    /** Stores the parameters sent as a new row, with what the server itself sets over them. */
    fun insert(action: String, defaults: (Map<String, String>) -> Map<String, Any?> = { emptyMap() }) = apply {
        stub.on(endpoint, action) { p ->
            val row: Row = (mapOf("created_on" to now("dd-MM-yyyy")) + (p - "action") + defaults(p)).toMutableMap()
            row[idKey] = stub.nextId(name, idKey)
            stub.table(name).add(row)
            ok("Created Successfully", "data" to listOf(row))
        }
    }

    /** Overwrites the sent columns of the row the id names. */
    fun update(action: String, changes: (Map<String, String>) -> Map<String, Any?> = { emptyMap() }) = apply {
        stub.on(endpoint, action) { p ->
            val row = find(p) ?: return@on fail("Not found")
            row.putAll(p - "action" - idKey)
            row.putAll(changes(p))
            ok("Updated Successfully", "data" to listOf(row))
        }
    }

    fun delete(action: String) = apply {
        stub.on(endpoint, action) { p ->
            val row = find(p) ?: return@on fail("Not found")
            stub.table(name).remove(row)
            ok("Deleted Successfully")
        }
    }

    fun find(p: Map<String, String>): Row? = stub.table(name).firstOrNull { it[idKey]?.toString() == p[idKey] }

    companion object {
        fun now(pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date())
    }
}

class Tables(private val stub: BackendStub) {

    fun register() {
        Table(stub, "leaves.php", "leaves", "leave_id")
            .list("emp_leaves_list", "data2", "emp_id")
            .details("emp_leave_details")
            .insert("insert_leave") { mapOf("applied_on_date" to Table.now("dd-MM-yyyy")) }
            .update("update_leave")

        Table(stub, "tasks.php", "tasks", "task_id")
            .list("view_tasks", "data", "emp_id")
            .details("task_details")
            .update("mark_task_done")

        Table(stub, "eod.php", "eods", "eod_id")
            .list("emp_eods_list", "data", "emp_id", "company_code")
            .details("emp_eod_details")
            .insert("insert_eod")
            .update("update_eod")

        Table(stub, "expenses.php", "expenses", "expense_id")
            .list("view_expenses", "data", "emp_id", "company_code")
            .details("get_expense_details")
            .insert("insert_expense")
            .delete("delete_expenses")

        Table(stub, "orders.php", "orders", "order_id")
            .list("view_emp_orders", "data2", "emp_id", "company_code")
            .details("get_order_details")
            .insert("insert_order")
            .update("update_order")

        Table(stub, "returns.php", "returns", "return_id")
            .list("view_emp_returns", "data", "emp_id", "company_code")
            .details("get_return_details")
            .insert("insert_return")
            .update("update_return")

        Table(stub, "products.php", "products", "product_id")
            .list("view_emp_products", "data2", "company_code")
            .details("get_product_details")

        Table(stub, "collections.php", "collections", "collection_id")
            .list("view_emp_collections", "data", "emp_id", "company_code")
            .details("get_collection_details")
            .insert("insert_collection")
            .update("update_collection")

        Table(stub, "route_plans.php", "route_plans", "route_plan_id")
            .list("view_route_plans", "data", "emp_id", "company_code")
            .details("route_plan_details")
            .insert("insert_route_plan") { mapOf("admin_name" to "", "note" to "") }
            .update("update_route_plan")

        Table(stub, "visits.php", "visits", "visit_id")
            .list("view_visits", "data", "emp_id", "company_code")
            .details("visit_details")
            .insert("insert_visit")

        Table(stub, "leads.php", "leads", "lead_id")
            .list("view_leads", "data", "emp_id", "company_code")
            .details("get_lead_details")
            .insert("insert_lead")
            .update("update_lead")

        Table(stub, "lead_followups.php", "followups", "follow_up_id")
            .list("view_follow_ups", "data", "emp_id", "company_code")
            .details("get_followup_details")
            .insert("insert_follow_up")
            .update("update_follow_up")
    }
}
