/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): only the members the reports call. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
