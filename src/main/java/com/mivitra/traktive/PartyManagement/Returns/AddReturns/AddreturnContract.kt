package com.mivitra.traktive.PartyManagement.Returns.AddReturns

class AddreturnContract {
    /**
     * Callbacks from AddReturnPresenter. showError receives a string resource id.
     */
    interface View {
        fun showLoader()
        fun hideLoader()
        fun showError(msg: Int)
        fun showSuccessMsg(msg: String)
    }
}
