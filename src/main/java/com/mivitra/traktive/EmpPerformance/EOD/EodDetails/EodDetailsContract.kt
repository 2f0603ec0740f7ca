/*
 * Callbacks through which EodDetailsPresenter drives the details screen's loader, alerts and
 * record display.
 */
package com.mivitra.traktive.EmpPerformance.EOD.EodDetails

import com.mivitra.traktive.EmpPerformance.EOD.ModelEOD

class EodDetailsContract {

    interface View {
        fun showLoader()
        fun hideLoader()
        fun showError(resId: Int)
        fun setDetails(model: ModelEOD)
    }
}
