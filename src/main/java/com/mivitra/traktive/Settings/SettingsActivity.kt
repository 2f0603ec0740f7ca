/*
 * Shows the settings screen as a vertical list of seven title-and-icon rows, built in code and
 * handed to SettingsAdapter. onCreate inflates the binding, sets the toolbar title and back
 * action, then fills the list. The adapter picks each row's action by its position alone, so the
 * order in which rows are added here is the only thing tying a title to what a tap does.
 */
package com.mivitra.traktive.Settings

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivitySettingsBinding

class SettingsActivity : AppCompatActivity() {
    lateinit var binding: ActivitySettingsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpToolbar()
        setDataInRecycler()
    }

    private fun setUpToolbar() {
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val backButton = toolbar.findViewById<ImageView>(R.id.toolbar_back_btn)
        toolbarTitle.text = getString(R.string.settings)
        backButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Rows go in a fixed order that must match the adapter's position switch: 0 profile, 1 privacy
     * policy, 2 help, 3 notification settings, 4 login PIN, 5 data deletion, 6 logout. Inserting
     * or moving a row here moves every later action onto the wrong title.
     */
    private fun setDataInRecycler(){
        val list = ArrayList<SettingsModel>()
        val viewProfile = SettingsModel()
        viewProfile.title = getString(R.string.view_profile)
        viewProfile.image = R.drawable.ic_person
        list.add(viewProfile)

        val privacyPolicy = SettingsModel()
        privacyPolicy.title = getString(R.string.privacy_policy)
        privacyPolicy.image = R.drawable.ic_privacy
        list.add(privacyPolicy)

        val help = SettingsModel()
        help.title = getString(R.string.help)
        help.image = R.drawable.ic_call
        list.add(help)


        val notificationSettings = SettingsModel()
        notificationSettings.title = getString(R.string.notification_settings)
        notificationSettings.image = R.drawable.notification_settings
        list.add(notificationSettings)

        val loginPin = SettingsModel()
        loginPin.title = getString(R.string.manage_login_pin)
        loginPin.image = R.drawable.baseline_pin_24
        list.add(loginPin)

        val deleteForm = SettingsModel()
        deleteForm.title = getString(R.string.request_data_deletion)
        deleteForm.image = R.drawable.delete
        list.add(deleteForm)


        val logout = SettingsModel()
        logout.title = getString(R.string.logout)
        logout.image = R.drawable.ic_logout
        list.add(logout)

        binding.recyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so it
        // can skip relayout when items change.
        binding.recyclerview.setHasFixedSize(true)
        val adapter = SettingsAdapter(this, list)
        binding.recyclerview.adapter = adapter

    }
}
