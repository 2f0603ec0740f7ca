/*
 * Callback for removing the product at a given adapter position.
 */
package com.mivitra.traktive.PartyManagement.Orders

interface ProductRemoveListener {
    fun onRemove(position: Int)
}
