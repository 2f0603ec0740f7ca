/*
 * Reuses the add-collection screen for editing an existing collection. The model is read from the
 * intent before the parent's onCreate runs, and the inherited fields are filled from it only after
 * that call has set them up. save then sends an edit request with the collection's id and stored
 * image.
 */
package com.mivitra.traktive.PartyManagement.Collections.EditCollection

import android.os.Build
import android.os.Bundle
import com.mivitra.traktive.PartyManagement.Collections.AddCollection.AddCollectionActivity
import com.mivitra.traktive.PartyManagement.Collections.ModelCollection
import com.mivitra.traktive.R

/**
 * The add screen filled with the collection passed as the "model" extra; saving updates it.
 */
class EditCollectionActivity : AddCollectionActivity() {
    lateinit var model: ModelCollection

    override fun onCreate(savedInstanceState: Bundle?) {
        model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            // On API 33 and later the typed getParcelableExtra is used; both branches throw if the
            // extra is missing.
            intent.getParcelableExtra("model", ModelCollection::class.java)!! else intent.getParcelableExtra("model")!!
        super.onCreate(savedInstanceState)
        // Set from the model, so saving without picking a new party keeps the original one.
        partyId = model.party_id
        // The false argument sets the text without filtering, so the dropdown does not open.
        etParty.setText(model.party_name, false)
        etMode.setText(model.mode, false)
        tvDatePicker.text = model.date
        etAmount.setText(model.amount)
        etNote.setText(model.note)
    }

    override fun screenTitle() = R.string.edit_collection

    /**
     * Sends the image already stored on the collection, with admin id and name taken from the
     * logged-in user.
     */
    override fun save() {
        mPresenter.editApi(
            model.collection_id, etAmount.text.toString().trim(), partyId, etParty.text.toString(),
            tvDatePicker.text.toString(), etMode.text.toString(), etNote.text.toString().trim(), model.image,
            modelLogin.admin_id, modelLogin.emp_name
        )
    }
}
