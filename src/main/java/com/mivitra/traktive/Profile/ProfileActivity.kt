/*
 * Shows the signed-in employee's profile. On create it reads the stored login JSON from
 * preferences, decodes it into a ModelSignup and asks ProfilePresenter to fetch fresh details by
 * emp_id. The presenter calls back through ProfileContract.View to toggle the loader, show errors
 * as alerts, or deliver the record. setProfileData saves the record under the same
 * "login_user_data" key, then fills the fields and reveals the scroll view. onDestroy cancels the
 * pending request so that a late failure reports nothing.
 */
package com.mivitra.traktive.Profile

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.mivitra.traktive.Constants
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityProfileBinding

class ProfileActivity : AppCompatActivity(), ProfileContract.View {
    lateinit var binding: ActivityProfileBinding
    private lateinit var mPresenter: ProfilePresenter
    /**
     * Decoded from stored preferences in onCreate; only its emp_id is used here, to request the
     * fresh profile.
     */
    lateinit var obj:ModelSignup
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // The presenter keeps this activity as its view and reports back to it.
        mPresenter = ProfilePresenter(this)
        setUpToolbar()

        val prefs: SharedPreferences? = Constants.getPrefs(this)
        // This is the same key that setProfileData and setSignupData write, so the next opening
        // starts from the most recently fetched record.
        val userData: String = prefs!!.getString("login_user_data", "")!!
        obj = Gson().fromJson(userData, ModelSignup::class.java)

        mPresenter.getProfileData(obj.emp_id)

    }

    override fun onDestroy() {
        mPresenter.cancel()
        super.onDestroy()
    }

    private fun setUpToolbar() {
        // The toolbar is an included layout, so its title and back button are looked up inside it;
        // back simply finishes the activity.
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        val toolbarTitleTextView = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val toolbarBackButton = toolbar.findViewById<ImageView>(R.id.toolbar_back_btn)
        toolbarTitleTextView.text = getString(R.string.profile)

        toolbarBackButton.setOnClickListener(View.OnClickListener {
            finish()
        })
    }

    override fun setProfileData(parseResponse: ModelSignup) {
        val userJson = Gson().toJson(parseResponse)
        val prefs: SharedPreferences? = Constants.getPrefs(this)
        prefs!!.edit().putString("login_user_data", userJson).apply()
        // The launcher icon is shown while the picture loads, and the result is cropped to a
        // circle.
        Glide.with(this).load(parseResponse.profile_pic_url)
            .circleCrop().placeholder(R.mipmap.ic_launcher)
            .into(
                binding.logo
            )
        binding.tvName.setText(parseResponse.emp_name)
        binding.tvEmail.setText(parseResponse.email)
        binding.etCountryCode.setText(parseResponse.country_code)
        binding.tvMobile.setText(parseResponse.mobile)
        binding.tvUserCode.setText(parseResponse.code)
        binding.tvAddress.setText(parseResponse.address)
        binding.etStatus.setText(parseResponse.emp_status)
        binding.etDesignation.setText(parseResponse.designation)
        binding.etCompany.setText(parseResponse.company_name)
        binding.etStatus.setText(parseResponse.emp_status)
        // The content scroll view is made visible only here, after every field has been filled.
        binding.scroll1.visibility=View.VISIBLE;

    }

    override fun showLoader() {
        binding.progressbar.visibility=View.VISIBLE
    }

    override fun hideLoader() {
        binding.progressbar.visibility=View.GONE
    }

    /**
     * msg is a string resource id, resolved to text before the alert is shown.
     */
    override fun showError(msg: Int) {
        Constants.showAlert(this@ProfileActivity, getString(msg))
    }

    /**
     * Only persists the model; no view is updated.
     */
    override fun setSignupData(signupModel: ModelSignup) {
        val userJson = Gson().toJson(signupModel)
        val prefs: SharedPreferences? = Constants.getPrefs(this)
        prefs!!.edit().putString("login_user_data", userJson).apply()

    }
}
