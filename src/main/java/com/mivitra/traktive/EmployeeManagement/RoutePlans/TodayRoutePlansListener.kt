/*
 * Callbacks for a route plan row's remove and edit actions, each keyed by the plan id.
 */
package com.mivitra.traktive.EmployeeManagement.RoutePlans

interface TodayRoutePlansListener {
    fun onItemRemoveClick(
        id: String,
        position: Int
    )

    fun onItemEditClick(
        id: String,
        model: ModelRoutePlans
    )
}
