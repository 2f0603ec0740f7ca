/*
 * Tests collections, route plans and visits by driving their screens from the dashboard's
 * party-management menu against the test backend. Helpers open a menu row, pick dropdown entries
 * the way a user tap would, and build collections and route plans through their full add and
 * create flows, including the stop picker. Several saves are first refused through backend.refusal
 * and checked with TestSupport.refused, then repeated after the flag is cleared, so each table
 * holds only the successful row. Lists are re-read by reopening the list activity with its own
 * intent. Filter screens are either returned from with returnTo or have their result intent
 * inspected directly.
 */
package com.mivitra.traktive

import android.app.Activity
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.mivitra.traktive.EmployeeManagement.RoutePlans.RoutePlanDetails.RoutePlanDetailActivity
import com.mivitra.traktive.EmployeeManagement.RoutePlans.RoutePlansActivity
import com.mivitra.traktive.EmployeeManagement.RoutePlans.TodayRoutePlansActivity
import com.mivitra.traktive.PartyManagement.Collections.AddCollection.AddCollectionActivity
import com.mivitra.traktive.PartyManagement.Collections.CollectionDateFilterActivity
import com.mivitra.traktive.PartyManagement.Collections.CollectionDetail.CollectionDetailsActivity
import com.mivitra.traktive.PartyManagement.Collections.CollectionListActivity
import com.mivitra.traktive.PartyManagement.Collections.EditCollection.EditCollectionActivity
import com.mivitra.traktive.PartyManagement.RoutePlans.CreateRoutePlan.CreateRoutePlanActivity
import com.mivitra.traktive.PartyManagement.RoutePlans.EditRoutePlan.EditRoutePlanActivity
import com.mivitra.traktive.PartyManagement.RoutePlans.LocationFilterActivity
import com.mivitra.traktive.PartyManagement.RoutePlans.PartyFilterActivity
import com.mivitra.traktive.PartyManagement.RoutePlans.RoutePlanDateFilterActivity
import com.mivitra.traktive.PartyManagement.RoutePlans.RoutePlanMainActivity
import com.mivitra.traktive.PartyManagement.RoutePlans.SelectStop.SelectStopsActivity
import com.mivitra.traktive.PartyManagement.TodayRoutePlans.AddVisit.AddVisitActivity
import com.mivitra.traktive.PartyManagement.TodayRoutePlans.TodayLocations.TodayLocationsActivity
import com.mivitra.traktive.PartyManagement.TodayRoutePlans.VisitDetail.VisitDetailsActivity
import com.mivitra.traktive.PartyManagement.TodayRoutePlans.VisitsList.VisitsListActivity
import com.mivitra.traktive.TestSupport.nextStartedActivity
import com.mivitra.traktive.TestSupport.open
import com.mivitra.traktive.TestSupport.openNext
import com.mivitra.traktive.TestSupport.returnTo
import com.mivitra.traktive.TestSupport.rowCount
import com.mivitra.traktive.TestSupport.tapRow
import com.mivitra.traktive.TestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CollectionsRoutePlansVisitsTest {
    private val backend = TestSupport.backend()

    @Before
    fun clearTables() {
        // Clears only the tables these tests count before each test.
        listOf("collections", "route_plans", "visits").forEach { backend.table(it).clear() }
    }

    /**
     * Waits until the party list is cached in preferences before tapping a menu row; the add
     * screens below pick parties from a dropdown, and the visit test edits that cache. Position 4
     * opens collections and position 5 opens route plans.
     */
    private fun fromDashboard(position: Int): Activity {
        val dashboard = TestSupport.dashboard()
        waitUntil { Constants.getPrefs(dashboard)!!.getString(Constants.PARTIES_LIST, null) != null }
        tapRow(dashboard.binding.partyMgmtRv, position)
        return openNext()
    }

    private fun choose(field: AutoCompleteTextView, name: String) {
        // The first entry whose text equals name; a missing name throws NoSuchElementException and
        // fails the test.
        val position = (0 until field.adapter.count).first { field.adapter.getItem(it).toString() == name }
        // Passing false sets the text without filtering the dropdown.
        field.setText(name, false)
        // Calls the screen's own item-click handler with null parent and view, so its selection
        // logic runs as it would on a tap.
        field.onItemClickListener?.onItemClick(null, null, position, 0L)
    }

    private fun addCollection(list: CollectionListActivity, party: String, date: String, amount: String, refusedFirst: Boolean = false) {
        list.binding.addLayout.performClick()
        val add = openNext() as AddCollectionActivity
        choose(add.etParty, party)
        choose(add.etMode, "Cash")
        // Dates are written as text in day-month-year form, bypassing the picker.
        add.tvDatePicker.text = date
        add.etAmount.setText(amount)
        if (refusedFirst) {
            backend.refusal = "Collection not saved"
            add.findViewById<View>(R.id.btSave).performClick()
            TestSupport.refused(add)
            backend.refusal = null
        }
        add.findViewById<View>(R.id.btSave).performClick()
        waitUntil { add.isFinishing }
    }

    @Test
    fun collectionIsAddedShownAndEdited() {
        val list = fromDashboard(4) as CollectionListActivity
        addCollection(list, "Shree Traders", "15-12-2026", "1500", refusedFirst = true)
        // Reopening with the list's own intent forces a fresh load instead of relying on a refresh
        // of the old screen.
        val reopened = open(list.intent) as CollectionListActivity
        waitUntil { reopened.mainlist.size == 1 }
        assertEquals("1500", reopened.mainlist[0].amount)
        assertEquals("Shree Traders", reopened.mainlist[0].party_name)
        tapRow(reopened.binding.recyclerview1, 0)
        val details = openNext() as CollectionDetailsActivity
        waitUntil { details.binding.etAmount.text.toString() == "1500" }
        details.binding.btEdit.performClick()
        val edit = openNext() as EditCollectionActivity
        // The edit screen pre-fills the mode from the saved record.
        assertEquals("Cash", edit.etMode.text.toString())
        edit.etAmount.setText("1750")
        backend.refusal = "Collection not updated"
        edit.findViewById<View>(R.id.btSave).performClick()
        TestSupport.refused(edit)
        backend.refusal = null
        edit.findViewById<View>(R.id.btSave).performClick()
        waitUntil { edit.isFinishing }
        val again = open(list.intent) as CollectionListActivity
        waitUntil { again.mainlist.firstOrNull()?.amount == "1750" }
        // The edit updated the existing row, so the refused attempt and the save still leave one
        // row.
        assertEquals(1, backend.table("collections").size)
    }

    @Test
    fun collectionsAreFilteredByDates() {
        val list = fromDashboard(4) as CollectionListActivity
        // One date falls before the filter range and one falls inside it.
        addCollection(list, "Shree Traders", "02-12-2026", "100")
        addCollection(list, "Gupta General Store", "15-12-2026", "200")
        val reopened = open(list.intent) as CollectionListActivity
        waitUntil { reopened.mainlist.size == 2 }
        TestSupport.tapFilter(reopened)
        val launched = nextStartedActivity()!!
        val filter = open(launched) as CollectionDateFilterActivity
        filter.binding.tvStartDate.text = "10-12-2026"
        filter.binding.tvEndDate.text = "31-12-2026"
        filter.binding.btApply.performClick()
        returnTo(reopened, launched, filter)
        // Only the second collection's date is in range.
        assertEquals(1, rowCount(reopened.binding.recyclerview1))
    }

    private fun routePlans(): RoutePlansActivity {
        val main = fromDashboard(5) as RoutePlanMainActivity
        // This button opens the plans list; the other menu buttons are used in the visit test.
        main.binding.btnRoutePlan.performClick()
        return openNext() as RoutePlansActivity
    }

    /** Creates a plan through the create screen, its stops picked in the stops screen. */
    private fun createPlan(plans: RoutePlansActivity, name: String, date: String, from: String, to: String, vararg stops: String) {
        plans.binding.addLayout.performClick()
        val create = openNext() as CreateRoutePlanActivity
        create.binding.etName.setText(name)
        // pickDate goes through the date picker, and the assert confirms that it writes
        // year-month-day text.
        TestSupport.pickDate(create, create.binding.tvDatePicker, date)
        assertEquals(date, create.binding.tvDatePicker.text.toString())
        choose(create.binding.etStartFrom, from)
        choose(create.binding.etDestination, to)
        create.binding.etDistance.setText("12")
        create.binding.btStops.performClick()
        val launched = nextStartedActivity()!!
        val select = open(launched) as SelectStopsActivity
        for (stop in stops) {
            // Each stop is found by its index in mainlist. A name that is not listed gives -1, so
            // findViewHolderForAdapterPosition returns null and the !! fails.
            tapRow(select.binding.recyclerview1, select.mainlist.indexOfFirst { it.location == stop })
            select.binding.recyclerview1.findViewHolderForAdapterPosition(select.mainlist.indexOfFirst { it.location == stop })!!
                .itemView.findViewById<CheckBox>(R.id.cb).performClick()
        }
        // The toolbar save button ends the stop picker with the chosen stops.
        select.findViewById<View>(R.id.layout_toolbar).findViewById<View>(R.id.btnSave).performClick()
        // Delivers the picker's result to the create screen before that screen saves.
        returnTo(create, launched, select)
        create.binding.btSave.performClick()
        waitUntil { create.isFinishing }
    }

    @Test
    fun routePlanIsCreatedWithStopsAndOpened() {
        val plans = routePlans()
        createPlan(plans, "Thursday round", "2026-12-24", "Pune East", "Hadapsar", "Pune West")
        val reopened = open(plans.intent) as RoutePlansActivity
        waitUntil { reopened.mainlist.size == 1 }
        assertEquals("Thursday round", reopened.mainlist[0].route_plan_name)
        tapRow(reopened.binding.recyclerview1, 0)
        val details = openNext() as RoutePlanDetailActivity
        waitUntil { details.binding.tvName.text.toString() == "Thursday round" }
        assertEquals("Hadapsar", details.binding.tvDestination.text.toString())
        // Exactly one stop was picked.
        assertEquals(1, rowCount(details.binding.rvStops))

        // A long press on a row opens the edit screen rather than the details screen.
        reopened.binding.recyclerview1.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        val launched = nextStartedActivity()!!
        val edit = open(launched) as EditRoutePlanActivity
        assertEquals("Thursday round", edit.binding.etName.text.toString())
        edit.binding.etName.setText("Friday round")
        TestSupport.pickDate(edit, edit.binding.tvDatePicker, "2026-12-25")
        assertEquals("2026-12-25", edit.binding.tvDatePicker.text.toString())
        backend.refusal = "Plan not updated"
        edit.binding.btSave.performClick()
        TestSupport.refused(edit)
        backend.refusal = null
        edit.binding.btSave.performClick()
        waitUntil { edit.isFinishing }
        returnTo(reopened, launched, edit)
        waitUntil { reopened.mainlist.firstOrNull()?.route_plan_name == "Friday round" }
        // The start point survives an edit that changed only the name and date.
        assertEquals("Pune East", reopened.mainlist[0].startFrom)
    }

    @Test
    fun routePlansAreFilteredByDateAndByLocation() {
        val plans = routePlans()
        createPlan(plans, "Early round", "2026-12-02", "Pune East", "Hadapsar", "Pune West")
        createPlan(plans, "Late round", "2026-12-20", "Pune West", "Hadapsar", "Pune East")
        val reopened = open(plans.intent) as RoutePlansActivity
        waitUntil { reopened.mainlist.size == 2 }
        // The filter screens are opened directly with the current plans in "rlist", and their
        // result is read from the "list" extra without returning.
        val byDate = open(android.content.Intent(reopened, RoutePlanDateFilterActivity::class.java)
            .putParcelableArrayListExtra("rlist", ArrayList(reopened.mainlist))) as RoutePlanDateFilterActivity
        byDate.binding.tvStartDate.text = "2026-12-15"
        byDate.binding.tvEndDate.text = "2026-12-31"
        byDate.binding.btApply.performClick()
        // Only the later plan's date is inside the range.
        assertEquals(listOf("Late round"), org.robolectric.Shadows.shadowOf(byDate).resultIntent
            .getParcelableArrayListExtra<com.mivitra.traktive.EmployeeManagement.RoutePlans.ModelRoutePlans>("list")!!.map { it.route_plan_name })
        val byPlace = open(android.content.Intent(reopened, LocationFilterActivity::class.java)
            .putParcelableArrayListExtra("rlist", ArrayList(reopened.mainlist))) as LocationFilterActivity
        // Only the plan that starts from this location is kept.
        byPlace.binding.etStartFrom.setText("Pune East", false)
        byPlace.binding.btApply.performClick()
        assertEquals(listOf("Early round"), org.robolectric.Shadows.shadowOf(byPlace).resultIntent
            .getParcelableArrayListExtra<com.mivitra.traktive.EmployeeManagement.RoutePlans.ModelRoutePlans>("list")!!.map { it.route_plan_name })
    }

    @Test
    fun visitIsAddedAtTodaysPlanAndListedFilteredAndOpened() {
        // Formats the current date as year-month-day so the new plan shows among today's plans.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val plans = routePlans()
        createPlan(plans, "Today's round", today, "Pune East", "Hadapsar", "Pune West")
        val main = fromDashboard(5) as RoutePlanMainActivity
        main.binding.btnTodayPlans.performClick()
        val todayPlans = openNext() as TodayRoutePlansActivity
        waitUntil { todayPlans.mainlist.size == 1 }
        tapRow(todayPlans.binding.recyclerview1, 0)
        val locations = openNext() as TodayLocationsActivity
        // A party of the same name elsewhere is not the one visited
        val prefs = Constants.getPrefs(locations)!!
        val parties = com.google.gson.JsonParser.parseString(prefs.getString(Constants.PARTIES_LIST, null)).asJsonArray
        // Appends a copy of the party with id 99 and a different route location, so a match by
        // name alone could pick the wrong one.
        parties.add(parties.first { it.asJsonObject["party_name"].asString == "Shree Traders" }.deepCopy().asJsonObject.apply { addProperty("party_id", "99"); addProperty("route_location", "Pune West") })
        // commit writes synchronously, so the visit screen opened next reads the edited list.
        prefs.edit().putString(Constants.PARTIES_LIST, parties.toString()).commit()
        locations.binding.tvStartLoc.performClick()
        val visit = openNext() as AddVisitActivity
        choose(visit.binding.etParty, "Shree Traders")
        visit.binding.etRemarks.setText("Took a trial order")
        visit.binding.btSave.performClick()
        waitUntil { visit.isFinishing }
        assertEquals(1, backend.table("visits").size)
        // Id 1 rather than 99 shows the party was matched by the visited location as well as by
        // name.
        assertEquals("1", backend.table("visits")[0]["party_id"])

        main.binding.btnVisits.performClick()
        val visits = openNext() as VisitsListActivity
        waitUntil { visits.mainlist.size == 1 }
        assertEquals("Shree Traders", visits.mainlist[0].party_name)
        TestSupport.tapFilter(visits)
        val launched = nextStartedActivity()!!
        val filter = open(launched) as PartyFilterActivity
        filter.binding.etParty.setText("Shree Traders", false)
        filter.binding.btApply.performClick()
        returnTo(visits, launched, filter)
        assertEquals(1, rowCount(visits.binding.recyclerview1))
        tapRow(visits.binding.recyclerview1, 0)
        val details = openNext() as VisitDetailsActivity
        waitUntil { details.binding.tvRemarks.text.toString() == "Took a trial order" }
    }

    @Test
    fun visitWithoutPartyAndCollectionWithoutAmountAreNotSent() {
        // Opened directly with only a plan id and a location name, bypassing the menus.
        val visit = open(android.content.Intent(RuntimeEnvironmentApp(), AddVisitActivity::class.java)
            .putExtra("route_plan_id", "1").putExtra("loc_name", "Pune East")) as AddVisitActivity
        visit.binding.btSave.performClick()
        assertEquals(visit.getString(R.string.select_party), visit.binding.partyTil.error.toString())

        val list = fromDashboard(4) as CollectionListActivity
        list.binding.addLayout.performClick()
        val add = openNext() as AddCollectionActivity
        choose(add.etParty, "Shree Traders")
        choose(add.etMode, "Cash")
        add.tvDatePicker.text = "15-12-2026"
        add.findViewById<View>(R.id.btSave).performClick()
        assertEquals(add.getString(R.string.enter_amount), add.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.amount_til).error.toString())
        // Neither blocked save reached the backend.
        assertEquals(0, backend.table("visits").size + backend.table("collections").size)
    }

    private fun RuntimeEnvironmentApp() = org.robolectric.RuntimeEnvironment.getApplication()
}
