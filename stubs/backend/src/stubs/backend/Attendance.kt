/* Stand-in backend (see BackendStub): attendance.php and the live location points of emp_location.php. */
package stubs.backend

import stubs.backend.BackendStub.Companion.fail
import stubs.backend.BackendStub.Companion.ok

class Attendance(private val stub: BackendStub) {

    fun register() {
        val attendance = Table(stub, "attendance.php", "attendance", "attendance_id")
            .list("emp_view_own_attendance", "data", "emp_id")
            .details("emp_attendance_details")
            .insert("insert_punch_in_attendance") {
                mapOf(
                    "attendance_date" to Table.now("yyyy-MM-dd"),
                    "punch_in_datetime" to Table.now("yyyy-MM-dd HH:mm:ss"),
                    "punch_out_datetime" to ""
                )
            }
        // The employee's latest attendance: open while it has no punch-out
        stub.on("attendance.php", "check_punch_out_time") { p ->
            ok("Attendance", "data" to stub.rows("attendance", p, "emp_id").takeLast(1))
        }
        stub.on("attendance.php", "update_punch_out_attendance") { p ->
            val row = attendance.find(p) ?: return@on fail("Not found")
            row["punch_out_datetime"] = Table.now("yyyy-MM-dd HH:mm:ss")
            row["punch_out_remarks"] = p["punch_out_remarks"]
            ok("Punched out", "data" to listOf(row))
        }

        // Each point is stamped with the day and time it was received, or those the app kept it
        // under while offline
        Table(stub, "emp_location.php", "locations_live", "location_id")
            .insert("insert_emp_location") { mapOf("created_on" to Table.now("yyyy-MM-dd"), "created_on_time" to Table.now("HH:mm:ss")) }
        stub.on("emp_location.php", "insert_emp_location_offline") { p ->
            val row: Row = (p - "action" - "current_date" - "current_time").toMutableMap()
            row["location_id"] = stub.nextId("locations_live", "location_id")
            row["created_on"] = p["current_date"]
            row["created_on_time"] = p["current_time"]
            stub.table("locations_live").add(row)
            ok("Saved", "data" to listOf(row))
        }
        stub.on("emp_location.php", "view_emp_distance") { p ->
            ok("Distance", "data" to stub.rows("locations_live", p, "emp_id", "created_on"))
        }
    }
}
