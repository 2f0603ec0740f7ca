/*
 * Declares the callbacks TaskDetailPresenter uses to drive the detail screen's loader, errors,
 * task data and messages.
 */
package com.mivitra.traktive.EmployeeManagement.Tasks.TaskDetail

import com.mivitra.traktive.EmployeeManagement.Tasks.ModelTasks

class TaskDetailContract {

    interface View{

        fun showLoader()
        fun hideLoader()
        fun showError(resId: Int)
        fun setData(model: ModelTasks)
        fun showMessage(s: String)
    }
}
