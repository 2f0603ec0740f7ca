/*
 * Serves as the route plans hub screen. It inflates its view binding, sets the title and back
 * action on the shared toolbar, and wires three buttons. Each button starts a separate activity:
 * route plans, today's route plans, or the visits list. None of the intents carries extras, so
 * each target screen loads its own data.
 */
package com.mivitra.traktive.PartyManagement.RoutePlans

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.mivitra.traktive.EmployeeManagement.RoutePlans.RoutePlansActivity
import com.mivitra.traktive.EmployeeManagement.RoutePlans.TodayRoutePlansActivity
import com.mivitra.traktive.PartyManagement.TodayRoutePlans.VisitsList.VisitsListActivity
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityRoutePlanMainBinding

class RoutePlanMainActivity : AppCompatActivity() {

    lateinit var binding: ActivityRoutePlanMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivityRoutePlanMainBinding.inflate(layoutInflater)
        // setUpToolbar must run after setContentView, because findViewById searches the content
        // view that was just set.
        setContentView(binding.root)
        setUpToolbar()

        binding.btnRoutePlan.setOnClickListener {

            startActivity(Intent(this, RoutePlansActivity::class.java))
        }

        binding.btnTodayPlans.setOnClickListener {

            startActivity(Intent(this, TodayRoutePlansActivity::class.java))
        }

        binding.btnVisits.setOnClickListener {

            startActivity(Intent(this, VisitsListActivity::class.java))
        }



    }


    private fun setUpToolbar() {

        // The toolbar is found by id inside the included layout rather than through the binding.
        val toolbarLayout: View = findViewById(R.id.layout_toolbar)
        val tvTitle: TextView = toolbarLayout.findViewById(R.id.toolbar_title)
        val back: ImageView = toolbarLayout.findViewById(R.id.toolbar_back_btn)

        tvTitle.text = getString(R.string.route_plans)
        back.setOnClickListener {
            // Closing this activity returns the user to whichever screen opened the hub.
            finish()
        }
    }

}
