/*
 * Displays one leave record that is fetched from the server. onCreate builds the view binding and
 * toolbar, reads the leave id from the launching intent and hands it to a LeaveDetailPresenter.
 * The presenter then calls back through the contract methods: the loader pair wraps each request,
 * showError raises an alert, and setData fills the fields and wires the photo and edit buttons.
 * The screen therefore only becomes usable after setData has run.
 */
package com.mivitra.traktive.EmployeeManagement.Leaves.LeaveDetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.mivitra.traktive.Constants
import com.mivitra.traktive.EmployeeManagement.Leaves.EditLeave.EditLeaveActivity
import com.mivitra.traktive.EmployeeManagement.Leaves.ModelLeave
import com.mivitra.traktive.R
import com.mivitra.traktive.WebViewActivity
import com.mivitra.traktive.databinding.ActivityLeaveDetailBinding

class LeaveDetailActivity : AppCompatActivity(),LeaveDetailContract.View {

    lateinit var binding: ActivityLeaveDetailBinding
    private  lateinit var mPresenter: LeaveDetailPresenter
    /**
     * Set once in onCreate from the launching intent and stays empty until then.
     */
    var leave_id : String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLeaveDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        // The string template turns an absent extra into the literal text "null", so the presenter
        // always receives a non-null String.
        leave_id = "${intent.getStringExtra("leave_id")}"
        mPresenter= LeaveDetailPresenter(this)
        // The request runs asynchronously, so the view methods below are called later on the
        // callback thread chosen by Retrofit.
        mPresenter.getApiData(leave_id)
    }

    private fun setUpToolbar() {
        val tb_layout = findViewById<View>(R.id.layout_toolbar)
        val tb_title = tb_layout.findViewById<TextView>(R.id.toolbar_title)
        val tb_back_btn = tb_layout.findViewById<ImageView>(R.id.toolbar_back_btn)

        tb_title.text = getString(R.string.details)
        tb_back_btn.setOnClickListener {
            finish()
        }
    }

    override fun showLoader() {
        binding.progressbar.visibility=View.VISIBLE
        // Paired with enableTouch in hideLoader; the presenter calls hideLoader first in both its
        // response and failure callbacks.
        Constants.disableTouch(this)
    }

    override fun hideLoader() {
        binding.progressbar.visibility=View.GONE
        Constants.enableTouch(this)
    }

    override fun showError(resId: Int) {
        Constants.showAlert(this,getString(resId))
    }

    override fun setData(model: ModelLeave) {
        binding.tvName.setText(model.emp_name)
        binding.tvleaveStatus.setText(model.leave_status)
        binding.tvStartDate.setText(model.leave_start_date)
        binding.tvEndDate.setText(model.leave_end_date)
        binding.tvRemarks.setText(model.leave_remarks)

        // The launcher icon shows while the image loads and when emp_profile_pic is empty.
        Glide.with(this)
            .load(model.emp_profile_pic)
            .placeholder(R.mipmap.ic_launcher)
            .circleCrop()
            .into(binding.logo)
        binding.logo.setOnClickListener {
            // Because of trim, a value of only spaces such as "  " also counts as not uploaded, so
            // the viewer is never opened with a blank url.
            if(model.emp_profile_pic.trim().isEmpty()){
                Constants.showAlert(this,"Profile picture not uploaded")
            }else {
                startActivity(
                    Intent(this, WebViewActivity::class.java).putExtra(
                        "url", model.emp_profile_pic
                    )
                )
            }
        }
        // The content appears only after a record has been bound, so an empty or failed response
        // leaves it as the layout declares it.
        binding.scroll.visibility=View.VISIBLE
        binding.btEdit.setOnClickListener {
            val intent=Intent(this, EditLeaveActivity::class.java)
            intent.putExtra("leave_id",model.leave_id)
            intent.putExtra("model",model)
            startActivity(intent)
            // Finishing here removes this screen from the back stack, so backing out of the edit
            // screen skips it.
            finish()
        }
    }

    override fun refreshScreenAfterSuccess() {
    }
}
