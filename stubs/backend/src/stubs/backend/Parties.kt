/* Stand-in backend (see BackendStub): the parties and locations an admin made (parties.php, admin.php). */
package stubs.backend

import stubs.backend.BackendStub.Companion.ok

class Parties(private val stub: BackendStub) {

    fun register() {
        stub.on("parties.php", "view_parties") { p ->
            ok("Parties", "data" to stub.page(stub.rows("parties", p, "admin_id", "company_code"), p))
        }
        stub.on("parties.php", "get_party_details") { p ->
            ok("Party", "data" to stub.rows("parties", p, "party_id").take(1))
        }
        stub.on("admin.php", "view_locations") { p -> ok("Locations", "data" to stub.rows("locations", p, "admin_id")) }
    }
}
