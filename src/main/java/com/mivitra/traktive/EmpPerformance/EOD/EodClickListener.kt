/*
 * Receives per-row edit and remove taps from the EOD list adapter.
 */
package com.mivitra.traktive.EmpPerformance.EOD

interface EodClickListener {
    fun onItemEditClick(id: String, model: ModelEOD)
    fun onItemRemoveClick(id: String, position: Int)
}
