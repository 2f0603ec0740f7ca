/*
 * Drives the party, product, order and return screens end to end under Robolectric against the
 * backend BackendStub serves. Each test logs in, opens the dashboard, taps a party-management tile
 * and then works the opened screens through their views. openNext builds whichever activity the
 * last action started, and waitUntil idles the main looper until backend answers arrive. Products
 * and parties are chosen through pickProduct and chooseParty. Expected subtotals follow from
 * prices: two picks of a product priced 120 give 240.0. The backend tables are shared, so
 * clearTables resets orders, returns and extra products before every test.
 */
package com.mivitra.traktive

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SearchView
import com.mivitra.traktive.PartyManagement.Orders.AddOrder.AddOrderActivity
import com.mivitra.traktive.PartyManagement.Orders.EditOrder.EditOrderActivity
import com.mivitra.traktive.PartyManagement.Orders.OrderDetails.OrderDetailsActivity
import com.mivitra.traktive.PartyManagement.Orders.OrderListActivity
import com.mivitra.traktive.PartyManagement.Parties.PartyDetails.PartyDetailsActivity
import com.mivitra.traktive.PartyManagement.Parties.PartyListActivity
import com.mivitra.traktive.PartyManagement.Products.ProductDetails.ProductDetailsActivity
import com.mivitra.traktive.PartyManagement.Products.ProductListActivity
import com.mivitra.traktive.PartyManagement.Returns.AddReturns.AddReturnActivity
import com.mivitra.traktive.PartyManagement.Returns.ReturnDetail.ReturnDetailsActivity
import com.mivitra.traktive.PartyManagement.Returns.ReturnsListActivity
import com.mivitra.traktive.TestSupport.open
import com.mivitra.traktive.TestSupport.openNext
import com.mivitra.traktive.TestSupport.rowCount
import com.mivitra.traktive.TestSupport.tapRow
import com.mivitra.traktive.TestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import android.widget.AutoCompleteTextView
import android.widget.TextView

@RunWith(RobolectricTestRunner::class)
class PartiesProductsOrdersReturnsTest {
    /**
     * backend() also sets the device id, clock and Firebase the app needs, and clears any refusal
     * left set by an earlier test.
     */
    private val backend = TestSupport.backend()

    @Before
    fun clearTables() {
        // Orders and returns start empty, so list sizes of 1 and a single returns row can be
        // asserted exactly.
        backend.table("orders").clear()
        backend.table("returns").clear()
        // Keeps only products whose numeric id is 1 or 2. productsArePagedAndOpened adds ids 3 to
        // 14, and without this cleanup the counts of 10 and 14 would be off on later runs. Every
        // product_id must parse as an integer or toInt throws.
        backend.table("products").removeIf { (it["product_id"] as String).toInt() > 2 }
    }

    /**
     * Taps the dashboard's party-management tile at position: 0 parties, 1 products, 2 orders, 3
     * returns, the order eachDashboardTileOpensItsScreen checks.
     */
    private fun screen(position: Int): android.app.Activity {
        val dashboard = TestSupport.dashboard()
        // Waits until the dashboard has stored PARTIES_LIST in preferences, so the screen opened
        // next starts only after that list exists.
        waitUntil { Constants.getPrefs(dashboard)!!.getString(Constants.PARTIES_LIST, null) != null }
        tapRow(dashboard.binding.partyMgmtRv, position)
        return openNext()
    }

    /** Picks the product named in the product dialog the add or edit screen shows. */
    private fun pickProduct(button: View, name: String) {
        button.performClick()
        // The dialog shows only after the click's work runs on the looper, so it is polled rather
        // than read at once.
        waitUntil { (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Labels come from each adapter item's toString, so name must match that text exactly.
        val names = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() }
        shadowOf(dialog).clickOnItem(names.indexOf(name))
    }

    private fun chooseParty(field: AutoCompleteTextView, name: String) {
        // The name must be in the dropdown's adapter, or first throws NoSuchElementException.
        val position = (0 until field.adapter.count).first { field.adapter.getItem(it).toString() == name }
        // Passing false stops the adapter from filtering on the new text, so no dropdown pops up.
        field.setText(name, false)
        // setText fires no item click, so the screen's listener is called directly with the found
        // position. It gets a null parent and view and has to work from the position alone.
        field.onItemClickListener.onItemClick(null, null, position, 0L)
    }

    @Test
    fun employeesPartiesAreListedSearchedAndOpened() {
        val parties = screen(0) as PartyListActivity
        // Compared as a set, so the order the list shows them in does not matter.
        assertEquals(setOf("Shree Traders", "Gupta General Store"), parties.mainlist.map { it.party_name }.toSet())
        val search = parties.findViewById<View>(R.id.layout_toolbar).findViewById<SearchView>(R.id.actionSearch)
        // The query is applied without submitting, and lowercase text still narrows the list to
        // one row.
        search.setQuery("gupta", false)
        assertEquals(1, rowCount(parties.binding.recyclerview1))
        tapRow(parties.binding.recyclerview1, 0)
        val details = openNext() as PartyDetailsActivity
        // Details fill in after a backend answer, so the name is waited for before the contact is
        // read.
        waitUntil { details.findViewById<TextView>(R.id.tvName).text.toString() == "Gupta General Store" }
        assertEquals("Ramesh Gupta", details.findViewById<TextView>(R.id.tvPerson).text.toString())
    }

    @Test
    fun productsArePagedAndOpened() {
        // Twelve added products plus the two kept by clearTables make 14.
        for (id in 3..14) backend.table("products").add(mutableMapOf("product_id" to "$id", "name" to "Product $id", "company_code" to "MIV01", "price" to "10"))
        val products = screen(1) as ProductListActivity
        // The first page holds 10 rows.
        waitUntil { products.mainlist.size == 10 }
        // Scrolling far past the end makes the list fetch the next page, which brings the
        // remaining 4.
        products.binding.recyclerview1.scrollBy(0, 5000)
        waitUntil { products.mainlist.size == 14 }
        // The row is looked up by name rather than assumed to sit at a fixed position.
        val row = products.mainlist.indexOfFirst { it.name == "Green Tea 100g" }
        tapRow(products.binding.recyclerview1, row)
        val details = openNext() as ProductDetailsActivity
        waitUntil { details.binding.tvName.text.toString() == "Green Tea 100g" }
        assertEquals("₹120", details.binding.tvPrice.text.toString())
    }

    @Test
    fun orderIsTakenShownAndEdited() {
        val orders = screen(2) as OrderListActivity
        orders.binding.addLayout.performClick()
        val add = openNext() as AddOrderActivity
        chooseParty(add.binding.etParty, "Gupta General Store")
        // The date is set straight on the view's text, skipping the picker.
        add.binding.tvDatePicker.text = "17-12-2026"
        pickProduct(add.binding.btAddProduct, "Green Tea 100g")
        // Picking the same product twice ends as one product row with subtotal 240.0, as checked
        // below.
        pickProduct(add.binding.btAddProduct, "Green Tea 100g")
        add.binding.btSave.performClick()
        waitUntil { add.isFinishing }
        // Rebuilt from the list's own intent so it loads again from the backend and shows the
        // saved order.
        val list = open(orders.intent) as OrderListActivity
        waitUntil { list.mainlist.size == 1 }
        // 2 × 120 = 240.0.
        assertEquals("240.0", list.mainlist[0].subtotal)
        assertEquals("9822000002", list.mainlist[0].party_mobile)

        tapRow(list.binding.recyclerview1, 0)
        val details = openNext() as OrderDetailsActivity
        waitUntil { details.model != null }
        assertEquals(1, rowCount(details.findViewById(R.id.rvProducts)))
        details.findViewById<View>(R.id.btEdit).performClick()
        val edit = openNext() as EditOrderActivity
        // Adding the rice product priced 650 gives 240 + 650 = 890.0 and a second product row.
        pickProduct(edit.editBinding.btAddProduct, "Basmati Rice 5kg")
        edit.editBinding.btSave.performClick()
        waitUntil { edit.isFinishing }
        // Opened again from the details intent so it reads the edited order from the backend.
        val again = open(details.intent) as OrderDetailsActivity
        waitUntil { again.model?.subtotal == "890.0" }
        assertEquals(2, rowCount(again.findViewById(R.id.rvProducts)))
    }

    @Test
    fun returnIsAddedShownAndEdited() {
        val returns = screen(3) as ReturnsListActivity
        returns.binding.addLayout.performClick()
        val add = openNext() as AddReturnActivity
        chooseParty(add.binding.etParty, "Shree Traders")
        add.binding.tvDatePicker.text = "16-12-2026"
        pickProduct(add.binding.btAddProduct, "Basmati Rice 5kg")
        // With refusal set, the backend turns the save down. refused waits for the server error
        // alert, checks the screen stayed open and clears the dialog, so the same save can be
        // retried once refusal is null.
        backend.refusal = "Return not saved"
        add.binding.btSave.performClick()
        TestSupport.refused(add)
        backend.refusal = null
        add.binding.btSave.performClick()
        waitUntil { add.isFinishing }
        val list = open(returns.intent) as ReturnsListActivity
        waitUntil { list.mainlist.size == 1 }
        // One rice product at 650 gives 650.0.
        assertEquals("650.0", list.mainlist[0].subtotal)

        tapRow(list.binding.recyclerview1, 0)
        val details = openNext() as ReturnDetailsActivity
        waitUntil { details.binding.etParty.text.toString() == "Shree Traders" }
        details.binding.btEdit.performClick()
        // Editing reuses AddReturnActivity.
        val edit = openNext() as AddReturnActivity
        // Picking the product already in the return raises it to two: 2 × 650 = 1300.0.
        pickProduct(edit.binding.btAddProduct, "Basmati Rice 5kg")
        backend.refusal = "Return not updated"
        edit.binding.btSave.performClick()
        TestSupport.refused(edit)
        backend.refusal = null
        edit.binding.btSave.performClick()
        waitUntil { edit.isFinishing }
        // A copy of the details intent rebuilds the screen so it reads the updated return.
        val again = open(Intent(details.intent)) as ReturnDetailsActivity
        waitUntil { again.binding.etSubtotal.text.toString() == "1300.0" }
        // The edit updated the one stored return instead of adding a second.
        assertEquals(1, backend.table("returns").size)
    }

    @Test
    fun orderWithoutPartyOrProductsIsNotSent() {
        val orders = screen(2) as OrderListActivity
        orders.binding.addLayout.performClick()
        val add = openNext() as AddOrderActivity
        add.binding.tvDatePicker.text = "17-12-2026"
        // With no party chosen, saving stops at the party field's error.
        add.binding.btSave.performClick()
        assertEquals(add.getString(R.string.select_party), add.binding.partyTil.error.toString())
        chooseParty(add.binding.etParty, "Shree Traders")
        // With a party but no products, an alert stops the save instead.
        add.binding.btSave.performClick()
        assertEquals(add.getString(R.string.select_products), TestSupport.latestAlertMessage())
        // Neither attempt reached the backend's orders table.
        assertEquals(0, backend.table("orders").size)
    }
}
