/*
 * Declares the View contract the presenter uses to drive the attendance screen: loader and alert
 * callbacks, getters that supply the employee and remark fields for a request, mode selection
 * after the last-record check, and finishActivity to close the screen once a punch is done.
 */
package com.mivitra.traktive.EmployeeManagement.Attendance.MarkAttendance

import com.mivitra.traktive.EmployeeManagement.Attendance.ModelAttendance

class MarkAttendanceContract {

    /**
     * The getters supply request fields. setPunchMode and makePunchInVisible choose the mode,
     * and finishActivity closes the screen.
     */
    interface View {
        fun showLoader()
        fun hideLoader()
        fun showError(resId: Int)
        fun showMessage(s: String)
        fun getEmpId(): String
        fun getEmpName(): String
        fun getEmpcode(): String
        fun getAdmin(): String
        fun getProfilePic(): String
        fun getEmpStatus(): String
        fun getRemarks(): String
        fun setPunchMode(modelAttendance: ModelAttendance)
        fun getCompanyCode(): String
        fun getAttendanceId(): String
        fun makePunchInVisible()
        fun finishActivity()
    }
}
