/*
 * Builds the party choices from the passed visits, so only parties that appear among them are
 * offered, each once. Apply needs a non-blank name and matches it exactly and case-sensitively
 * after trimming.
 */
package com.mivitra.traktive.PartyManagement.RoutePlans

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.mivitra.traktive.Constants
import com.mivitra.traktive.PartyManagement.TodayRoutePlans.AddVisit.ModelVisit
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityEmptyFilterBinding

/**
 * Narrows the loaded visits (extra "rlist") to those of the party chosen from the parties they
 * name. The kept visits go back under "list".
 */
class PartyFilterActivity : AppCompatActivity() {
    lateinit var binding: ActivityEmptyFilterBinding
    var mlist: List<ModelVisit> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmptyFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.filter_by_party_name)
        toolbar.findViewById<ImageView>(R.id.toolbar_back_btn).setOnClickListener { finish() }
        // The "rlist" extra is required; without it the !! throws in onCreate.
        mlist = intent.extras?.getParcelableArrayList("rlist")!!

        // distinct keeps one entry per name, in first-seen order.
        val names = mlist.map { it.party_name }.distinct()
        binding.etParty.setAdapter(ArrayAdapter(this, R.layout.dropdown_items, R.id.textview, names))
        binding.btApply.setOnClickListener {
            val party = binding.etParty.text.toString().trim()
            // A blank field shows an alert and keeps the screen open.
            if (party.isEmpty()) {
                Constants.showAlert(this, "Please Select Party")
                return@setOnClickListener
            }
            // A typed name that matches no visit returns an empty list, still with RESULT_OK.
            val filtered = ArrayList(mlist.filter { it.party_name == party })
            setResult(RESULT_OK, Intent().putParcelableArrayListExtra("list", filtered))
            finish()
        }
    }
}
