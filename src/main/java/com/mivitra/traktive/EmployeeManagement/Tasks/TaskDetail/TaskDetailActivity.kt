/*
 * Shows one task's details and lets the user mark it done with remarks. The task id arrives as the
 * "task_id" intent extra and goes to TaskDetailPresenter, which loads the task and calls back
 * through TaskDetailContract.View. The signed-in user is read from stored preferences once in
 * onCreate and reused when marking the task done. When the server confirms the update, the screen
 * sets a result for its caller and closes.
 */
package com.mivitra.traktive.EmployeeManagement.Tasks.TaskDetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.mivitra.traktive.Constants
import com.mivitra.traktive.EmployeeManagement.Tasks.ModelTasks
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityTaskDetailBinding

class TaskDetailActivity : AppCompatActivity(),TaskDetailContract.View {

    /**
     * The view binding is assigned in onCreate before any other method touches the views.
     */
    lateinit var binding:ActivityTaskDetailBinding
    private lateinit var mPresenter: TaskDetailPresenter
    /**
     * Parsed from the stored login JSON; its admin_id and emp_name are sent with the mark-as-done
     * request.
     */
    lateinit var obj:ModelSignup
    var task_id:String =""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =ActivityTaskDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpToolbar()
        val pref = Constants.getPrefs(this)
        val login_user_data = pref!!.getString("login_user_data", "")!!
        obj = Gson().fromJson(login_user_data, ModelSignup::class.java)
        // If the extra is absent, calling toString on null gives the text "null", and that text is
        // sent as the id.
        task_id = intent.getStringExtra("task_id").toString()
        // The presenter has to exist before getApiData runs, because its callbacks call back into
        // this view.
        mPresenter = TaskDetailPresenter(this)
        mPresenter.getApiData(task_id)
    }

    private fun setUpToolbar() {
        val toolbarHome = findViewById<View>(R.id.layout_toolbar)
        val toolbarTitle = toolbarHome.findViewById<TextView>(R.id.toolbar_title)
        val backBtn = toolbarHome.findViewById<ImageView>(R.id.toolbar_back_btn)
        toolbarTitle.text = getString(R.string.details)
        backBtn.setOnClickListener { finish() }
    }

    /**
     * Touch is disabled while a request is running; each presenter callback calls hideLoader to
     * enable it again.
     */
    override fun showLoader() {
        binding.progressbar.visibility = View.VISIBLE
        Constants.disableTouch(this)
    }

    override fun hideLoader() {
        binding.progressbar.visibility = View.GONE
        Constants.enableTouch(this)
    }

    override fun showError(resId: Int) {
        Constants.showAlert(this,getString(resId))
    }

    /**
     * Runs only after a successful load. The click listener captures this model, so the task id it
     * sends is the one that was loaded.
     */
    override fun setData(model: ModelTasks) {
        binding.tvName.setText(model.task_name)
        binding.tvType.setText(model.type)
        binding.tvDate.setText(model.start_date)
        binding.tvTime.setText(model.time)
        binding.tvParty.setText(model.party_name)
        binding.tvStatus.setText(model.status)

        binding.btMarkAsDone.setOnClickListener {
           val remarks: String = binding.etRemarks.text.toString()
            // Blank remarks such as "   " trim to length 0, so they are rejected before any
            // request is made.
            if(remarks.trim().length==0)
            {
                Constants.showAlert(this,"Please write remarks.")
                return@setOnClickListener
            }
            mPresenter.markAsDone(model.task_id,remarks,obj.admin_id,obj.emp_name)
        }

        // The remarks field appears only for "Pending" and the button is hidden only for
        // "Completed"; any other status keeps the layout's default visibility.
        if(model.status=="Pending")
            binding.etRemarks.visibility=View.VISIBLE

        if(model.status=="Completed")
            binding.btMarkAsDone.visibility=View.GONE

        // The content appears only once data has arrived, so it stays hidden if the load fails.
        binding.scroll.visibility=View.VISIBLE
    }

    /**
     * The presenter calls this only after the server confirms the update.
     */
    override fun showMessage(s: String) {
        // Result code 123 tells the caller that the task was updated
        setResult(123, Intent())
        this.finish()
        Toast.makeText(this,s,Toast.LENGTH_SHORT).show()
    }
}
