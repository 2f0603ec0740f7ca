/*
 * Callbacks the lead edit screen implements: success message, loader show/hide, and an error
 * passed as an Int.
 */
package com.mivitra.traktiveadmin.PartyManagement.Parties.CreateParty

class EditLeadContract {
    public  interface View{

        fun showSuccessMsg(message: String)


        fun showLoader()
        fun hideLoader()
        fun showError(msg: Int)

    }
}
