/*
 * Chooses the next screen in onCreate from two stored preference values, the login data and the
 * PIN, each read once. The PIN screen is built only when both are present. Its button compares the
 * typed text with the PIN read at start, and open() both starts the next screen and finishes this
 * one.
 */
package com.mivitra.traktive

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.mivitra.traktive.Dashboard.DashboardActivity
import com.mivitra.traktive.Login.LoginActivity
import com.mivitra.traktive.databinding.ActivityPinBinding

/**
 * The app's start. Without a stored login it opens LoginActivity; with one, it asks for the PIN
 * that SetLoginPinActivity stored under Constants.KEY_PIN_EMP, or opens the dashboard when no PIN
 * is set.
 */
class PinActivity : AppCompatActivity() {
    lateinit var binding: ActivityPinBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = Constants.getPrefs(this)!!
        val pin = prefs.getString(Constants.KEY_PIN_EMP, null)
        // Login is checked before the PIN, so a stored PIN with no login data still leads to
        // LoginActivity.
        if (prefs.getString(Constants.LOGIN_USER_DATA, "").isNullOrEmpty()) {
            open(LoginActivity::class.java)
            return
        }
        if (pin.isNullOrEmpty()) {
            open(DashboardActivity::class.java)
            return
        }
        binding = ActivityPinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.app_name)
        toolbar.findViewById<ImageView>(R.id.toolbar_back_btn).visibility = View.GONE
        binding.tvheading.text = getString(R.string.enter_pin_to_open_app)
        binding.btLogin.setOnClickListener {
            // The match is exact text: with a stored PIN of 1234, typing 1234 followed by a space
            // is rejected.
            if (binding.etPin.text.toString() == pin) {
                open(DashboardActivity::class.java)
            } else {
                binding.pinTil.error = "Wrong PIN"
            }
        }
    }

    private fun open(screen: Class<*>) {
        startActivity(Intent(this, screen))
        // Finishing takes the PIN screen off the back stack, so Back from the next screen does not
        // return to it.
        finish()
    }
}
