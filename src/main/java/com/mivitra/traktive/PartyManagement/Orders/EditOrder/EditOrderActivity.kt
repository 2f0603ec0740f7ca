/*
 * Turns the add-order form into an edit form. setForm reads the order from the intent and sets the
 * edit layout, and fillForm restores the party, mobile, employee, date, discount and products.
 * send then posts an update for the order. The model has to be read in setForm because the parent
 * calls setForm first and fillForm later, both inside its onCreate.
 */
package com.mivitra.traktive.PartyManagement.Orders.EditOrder

import android.os.Build
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivitra.traktive.Constants
import com.mivitra.traktive.PartyManagement.Orders.AddOrder.AddOrderActivity
import com.mivitra.traktive.PartyManagement.Orders.ModelOrder
import com.mivitra.traktive.PartyManagement.Orders.SelectProduct.ModelSelectedProduct
import com.mivitra.traktive.PartyManagement.Parties.ModelSelectedParty
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityEditOrderBinding
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * The add screen on its edit layout, filled with the order passed as the "model" extra; saving
 * updates it.
 */
class EditOrderActivity : AddOrderActivity() {
    lateinit var editBinding: ActivityEditOrderBinding
    lateinit var model: ModelOrder

    /**
     * Does not call super, so the parent's binding stays unset and its delete-button hiding is
     * skipped; the edit layout must carry every id the parent looks up.
     */
    override fun setForm() {
        model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra("model", ModelOrder::class.java)!! else intent.getParcelableExtra("model")!!
        editBinding = ActivityEditOrderBinding.inflate(layoutInflater)
        setContentView(editBinding.root)
    }

    override fun screenTitle() = R.string.edit_order

    override fun fillForm() {
        // The party is rebuilt from the order, so saving works without picking it again.
        party = ModelSelectedParty(model.party_id, model.party_name, mobile = model.party_mobile)
        etParty.setText(model.party_name, false)
        etPartyMobile.setText(model.party_mobile)
        editBinding.etEmpName.setText(model.emp_name)
        tvDatePicker.text = model.order_date
        etDiscount.setText(model.discount)
        // Products are stored as JSON text; adding them here, before the parent's showProducts,
        // means their subtotals are recomputed on the first display.
        selectedProducts.addAll(
            Gson().fromJson<List<ModelSelectedProduct>>(
                model.products, object : TypeToken<List<ModelSelectedProduct>>() {}.type
            ) ?: ArrayList()
        )
    }

    /**
     * Uses the order's own id and admin id rather than the current user's, and sends the status as
     * "Pending".
     */
    override fun send(date: String, products: String): Call<ResponseBody> = service().updateOrderApi(
        Constants.UPDATE_ORDER, model.order_id, party!!.party_id, party!!.party_name, date, products,
        etSubtotal.text.toString(), "Pending", model.admin_id, "employee", modelLogin.emp_name,
        etDiscount.text.toString(), etPartyMobile.text.toString()
    )
}
