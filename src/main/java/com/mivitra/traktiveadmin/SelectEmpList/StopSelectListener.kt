/*
 * A single callback that hands back the mutable list of selected stops.
 */
package com.mivitra.traktiveadmin.SelectEmpList

import com.mivitra.traktive.Dashboard.ModelLocation

interface StopSelectListener {

    fun onStopClick(selectedStopList: MutableList<ModelLocation>)
}
