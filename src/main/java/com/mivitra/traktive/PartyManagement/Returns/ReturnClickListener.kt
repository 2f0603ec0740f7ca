package com.mivitra.traktive.PartyManagement.Returns

/**
 * Callbacks from return rows. Edit receives the row's model, and remove receives its position so the
 * row can be dropped from the list.
 */
interface ReturnClickListener {
    fun onItemEditClick(id: String, model: ModelReturn)
    fun onItemRemoveClick(id: String, position: Int)
}
