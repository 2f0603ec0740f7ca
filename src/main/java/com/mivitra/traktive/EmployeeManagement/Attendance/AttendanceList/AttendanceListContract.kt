/*
 * Declares the calls the attendance list screen accepts from its presenter: loader toggling, error
 * alerts by string resource, the first page and later pages.
 */
package com.mivitra.traktive.EmployeeManagement.Attendance.AttendanceList

import com.mivitra.traktive.EmployeeManagement.Attendance.ModelAttendance

class AttendanceListContract {
    interface View{
        fun showLoader()
        fun hideLoader()
        fun showError(resId:Int)
        fun setData(list: List<ModelAttendance>)
        fun setPagingData(list: List<ModelAttendance>)
    }
}
