/*
 * Declares the callbacks CollectionDetailsPresenter uses to drive the loader, errors and the
 * loaded collection details.
 */
package com.mivitra.traktive.PartyManagement.Collections.CollectionDetail

import com.mivitra.traktive.PartyManagement.Collections.ModelCollection

class CollectionDetailsContract {
    interface View {
        fun showLoader()
        fun hideLoader()
        fun showError(resId: Int)
        fun setDetails(model: ModelCollection)
    }
}
