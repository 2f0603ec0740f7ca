package com.mivitra.traktive.EmployeeManagement.RoutePlans

/**
 * Callbacks from route plan rows: open a plan by its id, edit its model, or remove it by id
 * and row position.
 */
interface PlanClickListener {
    fun onItemDetailClick(id: String)
    fun onItemEditClick(model: ModelRoutePlans)
    fun onItemRemoveClick(id: String, position: Int)
}
