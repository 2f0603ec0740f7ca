/*
 * Screen that loads one follow-up by id, shows its fields read-only and hands them on to the edit
 * screen. onCreate binds the layout, creates the presenter with this activity as its view, reads
 * the follow_up_id extra and asks the presenter to fetch the details. The presenter later calls
 * back showLoader, hideLoader, setDetails or showError. follow_up_id is kept in a field because
 * setDetails needs it again when it builds the edit intent.
 */
package com.mivitra.traktive.LeadManagement.Followups.FollowUpDetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.mivitra.traktive.Constants
import com.mivitra.traktive.LeadManagement.Followups.EditFollowUp.EditFollowUpActivity
import com.mivitra.traktive.LeadManagement.Followups.ModelFollowUp
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityFollowupDetailsBinding

class FollowUpDetailsActivity : AppCompatActivity(), FollowUpDetailsContract.View {
    lateinit var binding: ActivityFollowupDetailsBinding
    lateinit var mPresenter: FollowUpDetailsPresenter
    var follow_up_id : String =""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFollowupDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPresenter = FollowUpDetailsPresenter(this)

        setUpToolbar()

        follow_up_id = intent.getStringExtra("follow_up_id").toString()

        mPresenter.getFollowUpDetails(follow_up_id)
    }

    private fun setUpToolbar() {
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        val title = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val backBtn = toolbar.findViewById<ImageView>(R.id.toolbar_back_btn)
        title.text = getString(R.string.followup_details)
        backBtn.setOnClickListener { finish() }
    }

    override fun showLoader() {
        binding.progressbar.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.progressbar.visibility = View.GONE
    }

    override fun showError(resId: Int) {
        Constants.showAlert(this , getString(resId))
    }


    override fun setDetails(model: ModelFollowUp) {
        binding.apply {
            tvMode.setText(model.follow_up_mode)
            tvLeadName.setText(model.lead_name)
            tvdate.setText(model.follow_up_date)
            tvTime.setText(model.time)
            tvStatus.setText(model.follow_up_status)
            tvComment.setText(model.comments)

            // The listener is attached only inside setDetails, so the edit button does nothing
            // until details have arrived. The whole model is passed as an extra, which requires
            // ModelFollowUp to be Parcelable or Serializable.
            btEdit.setOnClickListener {
                val intent = Intent(this@FollowUpDetailsActivity, EditFollowUpActivity::class.java)
                intent.putExtra("follow_up_id",follow_up_id)
                intent.putExtra("lead_id",model.lead_id)
                intent.putExtra("lead_name",model.lead_name)
                intent.putExtra("model",model)
                startActivity(intent)
                // Finishing removes this screen from the back stack, so leaving the edit screen
                // does not return to details that were loaded before the edit.
                finish()

            }

            scroll1.visibility = View.VISIBLE

        }
    }
}
