/*
 * Declares the callbacks a screen gives the presenter for creating or editing collections.
 */
package com.mivitra.traktive.PartyManagement.Collections.AddCollection

class AddCollectionContract {
    interface View {
        fun showLoader()
        fun hideLoader()
        fun showError(msg : Int)
        fun showSuccessMsg(message: String)
    }
}
