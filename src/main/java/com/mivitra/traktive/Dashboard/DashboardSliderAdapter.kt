/*
 * Supplies ViewPager pages, one per SliderModel, each showing two title/value pairs on a card
 * coloured by page position. instantiateItem inflates a page, fills it, adds it to the container
 * and returns the inflated view itself as the page key. isViewFromObject and destroyItem take that
 * same key back and cast it to ConstraintLayout, so the root of dashboard_slider_item must be a
 * ConstraintLayout.
 */
package com.mivitra.traktive.Dashboard

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

import com.mivitra.traktive.R

class DashboardSliderAdapter(val context: Activity, val sliderList: List<SliderModel>) :
    PagerAdapter() {

    override fun getCount(): Int = sliderList.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object` as ConstraintLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false because the view is added to the container explicitly just before
        // returning.
        val view: View = inflater.inflate(R.layout.dashboard_slider_item, container, false)

        val title: TextView = view.findViewById(R.id.title)
        val value: TextView = view.findViewById(R.id.value)

        val title2: TextView = view.findViewById(R.id.title2)
        val value2: TextView = view.findViewById(R.id.value2)

        val card: ConstraintLayout = view.findViewById(R.id.card)

        val sliderModel: SliderModel = sliderList[position]
        title.text = sliderModel.title
        value.text = sliderModel.value

        title2.text = sliderModel.title2
        value2.text = sliderModel.value2
        // The colour depends only on index: page 0 gets colorPrimaryDark, page 1 dark_blue, and
        // every later page blue, so in a five-page list pages 2, 3 and 4 share one colour.
        when (position) {
            0 -> {
                card.setBackgroundColor(context.resources.getColor(R.color.colorPrimaryDark))
            }
            1 -> {
                card.setBackgroundColor(context.resources.getColor(R.color.dark_blue))
            }
            else -> {
                card.setBackgroundColor(context.resources.getColor(R.color.blue))
            }
        }
        // PagerAdapter expects instantiateItem to attach the page to the container itself; the
        // returned view is what destroyItem later removes.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as ConstraintLayout)
    }
}
