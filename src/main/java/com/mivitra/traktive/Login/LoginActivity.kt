/*
 * Shows the login screen, checks that both fields are filled and hands the credentials to
 * LoginPresenter, which calls back through the LoginContract.View methods implemented here.
 * onCreate starts an asynchronous Firebase Messaging token fetch that saves the token into shared
 * preferences, where the presenter later reads it. A login sent before that fetch completes
 * therefore uses whatever value was stored earlier. On success the user model is saved as JSON in
 * preferences and the dashboard replaces this screen. On Android 13 and later it also requests the
 * notification permission, whose answer is ignored.
 */
package com.mivitra.traktive.Login

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.mivitra.traktive.Constants
import com.mivitra.traktive.Dashboard.DashboardActivity
import com.mivitra.traktive.R
import com.mivitra.traktive.WebViewActivity
import com.mivitra.traktive.databinding.ActivityLoginBinding

class LoginActivity : AppCompatActivity(), LoginContract.View {

    lateinit var binding: ActivityLoginBinding
    private lateinit var mPresenter: LoginPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getFirebaseToken()
        setUpToolbar()
        Glide.with(this).load(R.drawable.splash_icon).into(binding.img)

        askNotificationPermission()

        mPresenter = LoginPresenter(this)

        setClickListeners()
        Constants.saveNotificationSettingsList(this)


    }

    private fun getFirebaseToken() {
        // The listener runs when the token task completes; on failure only a warning is logged and
        // nothing is stored, so the preference keeps its earlier value.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("ContentValues", "Fetching FCM registration token failed", task.exception)
                return@OnCompleteListener
            }
            val token = task.result
            Log.d("Refreshed token admin", "Refreshed token admin received")
            Constants.getPrefs(this)?.edit()?.putString(Constants.firebase_id, token)?.apply()
        })
    }

    private fun setClickListeners() {
        binding.btLogin.setOnClickListener {
            getData()
        }
        binding.tvPrivacyPolicy.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "https://vendor.example/API/privacy_policy/app/privacy_policy.html")
            startActivity(intent)
        }
    }

    private fun getData() {
        val username: String = binding.etUsername.text.toString()
        val password: String = binding.etPassword.text.toString()

        // The blank checks use the trimmed text, so input made only of spaces is rejected, but the
        // presenter receives the untrimmed strings; each failed check marks its field and stops
        // before any request is made.
        if (username.trim().isEmpty()) {
            binding.usernameTil.error = getString(R.string.enter_user_name)
            return
        }
        if (password.trim().isEmpty()) {
            binding.passwordTil.error = getString(R.string.enter_password)
            return
        }

        mPresenter.setData(this, username, password)

    }

    private fun setUpToolbar() {

        var toolbar = findViewById<View>(R.id.layout_toolbar)

        val toolbarTitle: TextView = toolbar.findViewById(R.id.toolbar_title)
        val toolbarBackButton: ImageView = toolbar.findViewById(R.id.toolbar_back_btn)

        toolbarTitle.text = getString(R.string.login)
        // The back button is hidden, so the toolbar offers no way out of this screen.
        toolbarBackButton.visibility = View.GONE

    }

    // The permission result is not used
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { _: Boolean ->
        }

    /**
     * Runs from onCreate. The launcher it uses is created as a property initializer, which
     * registers it before the activity starts, as the Activity Result API requires. On API levels
     * below 33 nothing is requested, and when the permission is already granted no dialog is
     * shown.
     */
    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                // FCM SDK (and your app) can post notifications.
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    // Show loader when the data fetching starts
    override fun showLoader() {
        binding.centerLoader.visibility = View.VISIBLE
    }

    // Hide loader when the data fetching ends
    override fun hideLoader() {
        binding.centerLoader.visibility = View.GONE
    }

    // Show Error when the api error
    override fun showError(resId: Int) {
        Constants.showAlert(this, getString(resId))
    }

    // Saves the logged-in user and opens the dashboard
    override fun setLoginData(signupModel: ModelSignup) {
        // Gson serialises every field of the model and the result is stored under login_user_data;
        // finish removes this screen from the back stack, so pressing back on the dashboard does
        // not return here.
        val json = Gson().toJson(signupModel)
        Constants.getPrefs(this)!!.edit().putString("login_user_data", json).apply()
        startActivity(Intent(this, DashboardActivity::class.java))
        finish()
    }

}
