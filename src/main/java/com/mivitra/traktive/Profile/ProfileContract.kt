/*
 * Callbacks a presenter uses to drive the profile screen: loader, errors as string resource ids,
 * and result delivery.
 */
package com.mivitra.traktive.Profile

import com.mivitra.traktive.Login.ModelSignup

class ProfileContract {
    interface View {
        fun showLoader()
        fun hideLoader()
        fun showError(msg: Int)
        fun setProfileData(parseResponse: ModelSignup)
        fun setSignupData(signupModel: ModelSignup)
    }
}
