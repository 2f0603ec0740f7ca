/*
 * Lets the user store, replace or remove a login PIN kept in the preferences from
 * Constants.getPrefs under KEY_PIN_EMP. Save validates the typed text, writes it and closes the
 * screen; clear removes the key, shows a toast and closes; the toolbar back button only closes.
 */
package com.mivitra.traktive.Settings

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.mivitra.traktive.Constants
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivitySetLoginPinBinding

class SetLoginPinActivity : AppCompatActivity() {
    lateinit var binding: ActivitySetLoginPinBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetLoginPinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpToolbar()
        binding.btSave.setOnClickListener {
            saveLoginPin()
        }

        binding.btClearPin.setOnClickListener {
            // Removing a key that is not stored leaves the preferences unchanged, and the
            // safe-call chain skips the edit entirely if getPrefs returns null.
            Constants.getPrefs(this)?.edit()?.remove(Constants.KEY_PIN_EMP)?.apply()
            Toast.makeText(this, "Pin removed", Toast.LENGTH_SHORT).show()
            finish()
        }

    }

    private fun saveLoginPin() {

        val pin = binding.etPin.text.toString()


        // The trim only decides emptiness; the length check and the stored value both use the text
        // exactly as typed.
        if (pin.trim().isEmpty()){
            Constants.showAlert(this,"Please enter pin")
            return

        }
        // Only a minimum of four characters is enforced; longer entries are accepted as they are.
        if(pin.length < 4){
            Constants.showAlert(this,"Please should be at-least four digit long.")
            return
        }

        // apply() writes asynchronously, so finish() can run before the value reaches disk.
        Constants.getPrefs(this)?.edit()?.putString(Constants.KEY_PIN_EMP,pin)?.apply()
        finish()

    }

    private fun setUpToolbar() {
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val backButton = toolbar.findViewById<ImageView>(R.id.toolbar_back_btn)
        toolbarTitle.text = getString(R.string.set_login_pin)
        backButton.setOnClickListener {
            finish()
        }
    }
}
