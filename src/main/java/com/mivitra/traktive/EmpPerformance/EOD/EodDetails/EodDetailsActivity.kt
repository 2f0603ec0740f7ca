/*
 * Shows one end-of-day entry. onCreate reads the id from its launching Intent and asks
 * EodDetailsPresenter for that record. The presenter then calls back through the
 * EodDetailsContract.View methods to toggle the progress bar, raise alerts or fill the fields. The
 * toolbar is set up after setContentView because it is looked up in the inflated layout.
 */
package com.mivitra.traktive.EmpPerformance.EOD.EodDetails

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.mivitra.traktive.Constants
import com.mivitra.traktive.EmpPerformance.EOD.ModelEOD
import com.mivitra.traktive.EmployeeManagement.EOD.EditEod.EditEodActivity
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityEodDetailsBinding

class EodDetailsActivity : AppCompatActivity(), EodDetailsContract.View {
    lateinit var binding: ActivityEodDetailsBinding
    lateinit var mPresenter: EodDetailsPresenter
    var eod_id: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEodDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPresenter = EodDetailsPresenter(this)
        setUpToolbar()
        eod_id = intent.getStringExtra("eod_id").toString()
        mPresenter.getEodDetails(eod_id)
    }

    private fun setUpToolbar() {
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        val tvTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val btnBack = toolbar.findViewById<ImageView>(R.id.toolbar_back_btn)
        tvTitle.text = getString(R.string.eod_detail)
        btnBack.setOnClickListener { finish() }
    }

    override fun showLoader() {
        binding.progressbar.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.progressbar.visibility = View.GONE
    }

    override fun showError(resId: Int) {
        Constants.showAlert(this, getString(resId))
    }

    override fun setDetails(model: ModelEOD) {
        binding.tvdate.text = model.eod_date
        binding.tvStatus.text = model.status
        binding.tvComment.text = model.remarks
        // The scroll container is made visible only here, so its content appears once a record has
        // been parsed and delivered.
        binding.scroll1.visibility = View.VISIBLE

        // The listener is attached inside setDetails so it captures the loaded model; until
        // details arrive, this code attaches no listener.
        binding.btEdit.setOnClickListener {
            val intent = Intent(this, EditEodActivity::class.java)
            intent.putExtra("eod_id", model.eod_id)
            intent.putExtra("model", model)
            startActivity(intent)
            // Finishing after starting the editor takes this screen off the back stack, so leaving
            // the editor does not return to details loaded before the edit.
            finish()
        }
    }
}
