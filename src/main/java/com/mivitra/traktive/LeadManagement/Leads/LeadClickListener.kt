/*
 * Callbacks a lead list uses to report remove and edit taps.
 */
package com.mivitra.traktive.LeadManagement.Leads

interface LeadClickListener {
    fun onItemRemoveClick(lead_id:String, position: Int)
    fun onItemEditClick(lead_id: String, model: ModelLeads)
}
