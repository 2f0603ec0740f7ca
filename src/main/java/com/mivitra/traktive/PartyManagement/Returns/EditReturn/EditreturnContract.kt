package com.mivitra.traktive.PartyManagement.Returns.EditReturn

class EditreturnContract {
    /**
     * Callbacks from EditReturnPresenter. showError receives a string resource id.
     */
    interface View {
        fun showLoader()
        fun hideLoader()
        fun showError(msg: Int)
        fun showSuccessMsg(msg: String)
    }
}
