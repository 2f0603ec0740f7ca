/*
 * Declares the callbacks TodayRoutePlansPresenter uses to drive the screen: loader toggling, error
 * alerts, list delivery, empty state and a delete message.
 */
package com.mivitra.traktive.EmployeeManagement.RoutePlans

import java.text.ParseException

class TodayRoutePlansContract {

    interface View {

        fun hideLoader()

        fun showLoader()

        fun showError(resId: Int)

        @Throws(ParseException::class)
        fun setRecyclerData(list: List<ModelRoutePlans>)

        fun setNoData()

        fun setDeleteSuccessMsg(s: String)

    }
}
