/*
 * Labels chart x-values with dates. Each value indexes datesList, and that dd-MM-yyyy text is
 * parsed through Constants and formatted back in the same pattern.
 */
package com.mivitra.traktive.EmpPerformance.Reports

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.mivitra.traktive.Constants

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LineChartXAxisValueFormatter(val datesList: List<String>) : ValueFormatter() {
    var sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // The float is truncated, so 3.9 reads index 3; with five dates, a value of 5.0 or more is
        // labelled "0".
        if (value.toInt() < datesList.size) {
            val date = datesList[value.toInt()]
            val milliSeconds = Constants.getDateInMilliSeconds(date, "dd-MM-yyyy")
            val formattedDate = sdf.format(Date(milliSeconds))
            return formattedDate
        } else {
            return "0"
        }
    }
}
