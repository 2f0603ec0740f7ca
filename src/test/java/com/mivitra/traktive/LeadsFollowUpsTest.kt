/*
 * Exercises the lead and follow-up screens under Robolectric. Leads are made through the create
 * screen, with their place fed back as the result of the map-picker launch, and follow-ups are
 * made from a lead's details. Several saves first set backend.refusal to a message so the next
 * save is turned down, check that the screen shows the refusal, then clear it and save again.
 * After that, the checks expect exactly one stored record, which shows a refused save adds nothing
 * and leaves the form usable.
 */
package com.mivitra.traktive

import android.content.Intent
import android.view.View
import com.google.android.gms.maps.SupportMapFragment
import com.mivitra.traktive.LeadManagement.Followups.CreateFollowUpActivity
import com.mivitra.traktive.LeadManagement.Followups.EditFollowUp.EditFollowUpActivity
import com.mivitra.traktive.LeadManagement.Followups.FollowUpDetail.FollowUpDetailsActivity
import com.mivitra.traktive.LeadManagement.Followups.FollowUpList.FollowUpListActivity
import com.mivitra.traktive.LeadManagement.Leads.LeadDetails.LeadDetailsActivity
import com.mivitra.traktive.LeadManagement.Leads.LeadsActivity
import com.mivitra.traktive.LeadManagement.Leads.SelectPartyLocation.SelectpartyLocationMapActivity
import com.mivitra.traktive.TestSupport.nextStartedActivity
import com.mivitra.traktive.TestSupport.open
import com.mivitra.traktive.TestSupport.openNext
import com.mivitra.traktive.TestSupport.tapRow
import com.mivitra.traktive.TestSupport.waitUntil
import com.mivitra.traktive.Tracking.TrackingActivity
import com.mivitra.traktiveadmin.PartyManagement.Parties.CreateParty.CreateLeadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LeadsFollowUpsTest {
    private val backend = TestSupport.backend()

    @Before
    fun clearTables() {
        // Only the leads and follow-ups tables are cleared, so each test starts with neither.
        backend.table("leads").clear()
        backend.table("followups").clear()
    }

    /**
     * Row 0 of the dashboard's lead-management list opens the leads list.
     */
    private fun leadsScreen(): LeadsActivity {
        val dashboard = TestSupport.dashboard()
        tapRow(dashboard.binding.leadMgmtRv, 0)
        return openNext() as LeadsActivity
    }

    /** Creates a lead through the create screen, its place answered by the map screen; a refusal first when asked. */
    private fun createLead(leads: LeadsActivity, name: String, latitude: String, longitude: String, refusedFirst: Boolean = false): Intent {
        leads.binding.addLayout.performClick()
        val create = openNext() as CreateLeadActivity
        create.binding.etName.setText(name)
        create.binding.etMobile.setText("9811100000")
        create.binding.btSelectLocation.performClick()
        // Select location must start the map picker. Its intent is returned to callers so they can
        // open that screen themselves.
        val map = nextStartedActivity()!!
        assertEquals(SelectpartyLocationMapActivity::class.java.name, map.component!!.className)
        // Feeds the picked coordinates back to the create screen as the result of that launch,
        // under the extras lat and long, without running the map screen.
        shadowOf(create).receiveResult(map, 143, Intent().putExtra("lat", latitude).putExtra("long", longitude))
        if (refusedFirst) {
            // While refusal is set, the save is turned down and TestSupport.refused checks the
            // screen. Refusal is cleared before the real save so that it cannot leak into later
            // steps.
            backend.refusal = "Lead not saved"
            create.binding.btSave.performClick()
            TestSupport.refused(create)
            backend.refusal = null
        }
        create.binding.btSave.performClick()
        // The create screen finishing is taken as the successful save.
        waitUntil { create.isFinishing }
        return map
    }

    @Test
    fun createdLeadWithItsPlaceShowsInTheList() {
        val leads = leadsScreen()
        // Opening the returned map intent checks that the picker screen hosts a map fragment.
        val map = open(createLead(leads, "Patel Stores", "18.55", "73.91", refusedFirst = true)) as SelectpartyLocationMapActivity
        assertTrue(map.supportFragmentManager.findFragmentById(R.id.map_fragment1) is SupportMapFragment)
        val reopened = open(leads.intent) as LeadsActivity
        // One lead in the reloaded list shows the refused first save stored nothing.
        waitUntil { reopened.mainlist.size == 1 }
        assertEquals("Patel Stores", reopened.mainlist[0].lead_name)
        assertEquals("18.55", reopened.mainlist[0].lead_latitude)
        // Longitude is read straight from the backend row, which checks the stored value and not
        // only what the list shows.
        assertEquals("73.91", backend.table("leads")[0]["lead_longitude"])
    }

    @Test
    fun leadIsEditedFromItsDetails() {
        val leads = leadsScreen()
        createLead(leads, "Patel Stores", "18.55", "73.91")
        // Details are opened directly, with the lead's backend id passed as a string extra.
        val details = open(Intent(leads, LeadDetailsActivity::class.java).putExtra("lead_id", backend.table("leads")[0]["lead_id"].toString())) as LeadDetailsActivity
        waitUntil { details.binding.tvName.text.toString() == "Patel Stores" }
        details.binding.btEdit.performClick()
        val edit = openNext() as CreateLeadActivity
        // The edit goes through the create screen, which is already filled from the existing lead.
        assertEquals("Patel Stores", edit.binding.etName.text.toString())
        edit.binding.etName.setText("Patel Super Stores")
        backend.refusal = "Lead not updated"
        edit.binding.btSave.performClick()
        TestSupport.refused(edit)
        backend.refusal = null
        edit.binding.btSave.performClick()
        waitUntil { edit.isFinishing }
        val reopened = open(leads.intent) as LeadsActivity
        waitUntil { reopened.mainlist.firstOrNull()?.lead_name == "Patel Super Stores" }
        // Only the name changed, so the latitude stored at creation must remain.
        assertEquals("18.55", backend.table("leads")[0]["lead_latitude"])
    }

    @Test
    fun followUpIsCreatedForALeadEditedAndShown() {
        val leads = leadsScreen()
        createLead(leads, "Patel Stores", "18.55", "73.91")
        val details = open(Intent(leads, LeadDetailsActivity::class.java).putExtra("lead_id", backend.table("leads")[0]["lead_id"].toString())) as LeadDetailsActivity
        waitUntil { details.binding.tvName.text.toString() == "Patel Stores" }
        details.binding.btFollowUp.performClick()
        val create = openNext() as CreateFollowUpActivity
        // The Call radio button sets the mode that the list later reports as Call.
        create.binding.radioCall.performClick()
        TestSupport.pickDate(create, create.binding.tvDatePicker, "2026-12-19")
        // pickDate given yyyy-MM-dd leaves that same text in the field.
        assertEquals("2026-12-19", create.binding.tvDatePicker.text.toString())
        create.binding.tvTimePicker.setText("10:30 AM")
        create.binding.etNote.setText("Call about the tea range")
        create.binding.btSignup.performClick()
        waitUntil { create.isFinishing }

        val dashboard = TestSupport.dashboard()
        // Row 1 of the lead-management list opens the follow-up list, which must now hold the new
        // follow-up under its lead's name.
        tapRow(dashboard.binding.leadMgmtRv, 1)
        val list = openNext() as FollowUpListActivity
        waitUntil { list.mainlist.size == 1 }
        assertEquals("Patel Stores", list.mainlist[0].lead_name)
        assertEquals("Call", list.mainlist[0].follow_up_mode)
        tapRow(list.binding.recyclerview1, 0)
        val followUp = openNext() as FollowUpDetailsActivity
        waitUntil { followUp.binding.tvComment.text.toString() == "Call about the tea range" }
        followUp.binding.btEdit.performClick()
        val edit = openNext() as EditFollowUpActivity
        edit.binding.radioMeet.performClick()
        edit.binding.etNote.setText("Meet to show samples")
        TestSupport.pickDate(edit, edit.binding.tvDatePicker, "2026-12-22")
        assertEquals("2026-12-22", edit.binding.tvDatePicker.text.toString())
        backend.refusal = "Follow-up not updated"
        edit.binding.btSignup.performClick()
        TestSupport.refused(edit)
        backend.refusal = null
        edit.binding.btSignup.performClick()
        waitUntil { edit.isFinishing }
        val reopened = open(list.intent) as FollowUpListActivity
        // The list is reloaded with its intent and must show the edited note and the mode switched
        // to Meet.
        waitUntil { reopened.mainlist.firstOrNull()?.comments == "Meet to show samples" }
        assertEquals("Meet", reopened.mainlist[0].follow_up_mode)
    }

    @Test
    fun leadsMapHasAMarkerForEachLead() {
        val leads = leadsScreen()
        createLead(leads, "Patel Stores", "18.55", "73.91")
        createLead(leads, "Rao Mart", "18.60", "73.80")
        val reopened = open(leads.intent) as LeadsActivity
        waitUntil { reopened.mainlist.size == 2 }
        reopened.findViewById<View>(R.id.layout_toolbar).findViewById<View>(R.id.ivMap).performClick()
        val map = openNext() as TrackingActivity
        assertTrue(map.supportFragmentManager.findFragmentById(R.id.map_fragment) is SupportMapFragment)
        // Markers are compared as a set of titles, so their order does not matter.
        assertEquals(setOf("Patel Stores", "Rao Mart"), map.markers.map { it.title }.toSet())
        // The 18.60 entered for that lead must reach its marker, within 0.0001.
        assertEquals(18.60, map.markers.first { it.title == "Rao Mart" }.position.latitude, 0.0001)
    }

    @Test
    fun followUpWithoutDateAndLeadWithoutPlaceAreNotSent() {
        val leads = leadsScreen()
        // The follow-up screen is opened straight from an intent carrying lead extras, and no date
        // is picked.
        val followUp = open(Intent(org.robolectric.RuntimeEnvironment.getApplication(), CreateFollowUpActivity::class.java)
            .putExtra("lead_id", "1").putExtra("lead_name", "Patel Stores")) as CreateFollowUpActivity
        followUp.binding.btSignup.performClick()
        assertEquals("Please select date", followUp.binding.tvDatePicker.error.toString())

        // The leads screen opened at the top is reused to try a lead with a name and mobile number
        // but no map pick.
        leads.binding.addLayout.performClick()
        val create = openNext() as CreateLeadActivity
        create.binding.etName.setText("Patel Stores")
        create.binding.etMobile.setText("9811100000")
        create.binding.btSave.performClick()
        assertEquals(create.getString(R.string.select_location_from_map), TestSupport.latestAlertMessage())
        // Neither refused form stored anything, so both tables stay empty.
        assertEquals(0, backend.table("leads").size + backend.table("followups").size)
    }
}
