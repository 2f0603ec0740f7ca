/*
 * Shows one collection read-only, loading it by the id from the launching intent. onCreate builds
 * the presenter, sets up the toolbar and requests the details. The presenter then calls back into
 * showLoader, hideLoader, showError or setDetails. setDetails fills the fields, loads the picture,
 * and wires the picture and edit buttons, so those actions exist only after a successful load.
 */
package com.mivitra.traktive.PartyManagement.Collections.CollectionDetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.mivitra.traktive.Constants
import com.mivitra.traktive.PartyManagement.Collections.EditCollection.EditCollectionActivity
import com.mivitra.traktive.PartyManagement.Collections.ModelCollection
import com.mivitra.traktive.R
import com.mivitra.traktive.WebViewActivity
import com.mivitra.traktive.databinding.ActivityCollectionDetailsBinding

class CollectionDetailsActivity : AppCompatActivity(),CollectionDetailsContract.View {

    lateinit var binding: ActivityCollectionDetailsBinding
    lateinit var mPresenter: CollectionDetailsPresenter
    var collection_id : String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectionDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mPresenter = CollectionDetailsPresenter(this)

        setUpToolbar()

        // A missing extra yields the string "null" here, because toString on a null String?
        // returns "null", and that string is what gets requested.
        collection_id = intent.getStringExtra("collection_id").toString()

        mPresenter.getDetails(collection_id)
    }

    private fun setUpToolbar() {
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val backBtn = toolbar.findViewById<ImageView>(R.id.toolbar_back_btn)

        toolbarTitle.setText(getString(R.string.collection_details))

        backBtn.setOnClickListener {
            finish()
        }
    }

    override fun showLoader() {
        binding.centerLoader.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.centerLoader.visibility = View.GONE
    }

    override fun showError(resId: Int) {
        Constants.showAlert(this, getString(resId))
    }

    override fun setDetails(model: ModelCollection) {
        binding.etParty.setText(model.party_name)
        binding.etAmount.setText(model.amount)
        binding.etDate.setText(model.date)
        binding.etMode.setText(model.mode)
        binding.etNote.setText(model.note)
        binding.etStatus.setText(model.status)
        // The scroll area is made visible only here, so it appears once details have loaded.
        binding.scroll1.visibility = View.VISIBLE

        Glide.with(this)
            .load(model.image)
            .placeholder(R.mipmap.ic_launcher)
            .circleCrop()
            .into(binding.imageView)


        // Only the exact status "Approved" hides editing; any other value, including an empty one,
        // leaves the button shown.
        if (model.status == "Approved"){
            binding.btEdit.visibility = View.GONE
        }

        binding.imageView.setOnClickListener {
            // A blank or whitespace-only image URL shows an alert instead of opening the web view.
            if (model.image.trim().isEmpty()){
                Constants.showAlert(this,"picture not uploaded")
            }else{
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("url",model.image)
                startActivity(intent)
            }
        }

        binding.btEdit.setOnClickListener {
            val intent = Intent(this, EditCollectionActivity::class.java)
            intent.putExtra("collection_id", model.collection_id)
            intent.putExtra("model",model)
            startActivity(intent)
            // finish closes this screen after starting the editor, so the details shown here are
            // not left behind it.
            finish()
        }

    }
}
