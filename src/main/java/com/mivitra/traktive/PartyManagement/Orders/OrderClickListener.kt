package com.mivitra.traktive.PartyManagement.Orders

/**
 * Callbacks from order rows. Edit receives the row's model, and remove receives its position so the
 * row can be dropped from the list.
 */
interface OrderClickListener {
    fun onItemEditClick(id: String, model: ModelOrder)
    fun onItemRemoveClick(id: String, position: Int)
}
