package com.mivitra.traktive.EmployeeManagement.RoutePlans

/**
 * Implemented by the owner of a stop list. position is the adapter row index.
 */
interface StopRemoveListener {
    fun onRemove(position: Int)
}
