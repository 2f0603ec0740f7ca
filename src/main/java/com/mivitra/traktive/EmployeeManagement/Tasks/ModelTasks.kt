/*
 * Holds one task row as a Parcelable, so lists of tasks can travel in intent extras, the way the
 * date filter screen receives and returns them; checked starts false.
 */
package com.mivitra.traktive.EmployeeManagement.Tasks

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelTasks(
    var task_id: String,
    var task_name: String,
    var type: String,
    var start_date: String,
    var time: String,
    var party_name: String,
    var emp_id: String,
    var emp_name: String,
    var admin_id: String,
    var status: String,
    var created_on: String,
    var company_code: String,
    var checked: Boolean = false
) : Parcelable
