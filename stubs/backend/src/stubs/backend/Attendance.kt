/* Stand-in backend (see BackendStub): attendance.php. */
package stubs.backend

import stubs.backend.BackendStub.Companion.ok

class Attendance(private val stub: BackendStub) {

    fun register() {
        // The employee's latest attendance: open while it has no punch-out
        stub.on("attendance.php", "check_punch_out_time") { p ->
            ok("Attendance", "data" to stub.rows("attendance", p, "emp_id").takeLast(1))
        }
    }
}
