/*
 * Declares the callbacks LoginPresenter uses to drive the login screen.
 */
package com.mivitra.traktive.Login

class LoginContract {
    interface View {
        fun showLoader()
        fun hideLoader()
        fun showError(resId: Int)
        fun setLoginData(signupModel: ModelSignup)
    }
}
