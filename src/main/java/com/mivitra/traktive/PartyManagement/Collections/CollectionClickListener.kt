package com.mivitra.traktive.PartyManagement.Collections

/**
 * Callbacks from collection rows. Edit receives the row's model, and remove receives its position so the
 * row can be dropped from the list.
 */
interface CollectionClickListener {
    fun onItemEditClick(id: String, model: ModelCollection)
    fun onItemRemoveClick(id: String, position: Int)
}
