/*
 * Shows one product's details: onCreate reads the "product_id" extra and asks
 * ProductDetailsPresenter to fetch it, and the presenter calls back through
 * ProductDetailsContract.View to toggle the progress bar, show an alert or fill the fields. The
 * binding must be set before the presenter is used, since showLoader touches it at once. onDestroy
 * cancels the pending request so its callbacks do not act on a finished screen.
 */
package com.mivitra.traktive.PartyManagement.Products.ProductDetails

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.mivitra.traktive.Constants
import com.mivitra.traktive.PartyManagement.Products.ModelProduct
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityProductDetailsBinding

class ProductDetailsActivity : AppCompatActivity(),ProductDetailsContract.View {
    lateinit var mPresenter: ProductDetailsPresenter
    lateinit var binding: ActivityProductDetailsBinding
    var product_id:String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPresenter = ProductDetailsPresenter(this)
        setUpToolbar()
        // The request starts right here, so it runs again each time the activity is created,
        // including after recreation.
        product_id = intent.getStringExtra("product_id").toString()
        mPresenter.getProductDetails(product_id)
    }

    override fun onDestroy() {
        // Cancelling before super lets the presenter's failure callback see the call as cancelled
        // and return without touching the views.
        mPresenter.cancel()
        super.onDestroy()
    }

    private fun setUpToolbar() {
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        val title = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val backbtn = toolbar.findViewById<ImageView>(R.id.toolbar_back_btn)
        title.text = getString(R.string.product_details)
        backbtn.setOnClickListener { finish() }
    }

    override fun showLoader() {
        binding.progressbar.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.progressbar.visibility = View.GONE
    }

    override fun showError(resId: Int) {
        val error = getString(resId)
        Constants.showAlert(this@ProductDetailsActivity,error)
    }

    override fun setDetails(model: ModelProduct) {
        binding.tvName.text = model.name
        binding.tvCode.text = model.product_code
        // Price and the tvminrate field get a rupee sign prefix, while tvMinRate shows the same
        // min_rate without it.
        binding.tvPrice.text = "₹"+model.price
        binding.tvminrate.text = "₹"+model.min_rate
        binding.tvBrand.text = model.brand_name
        binding.tvStatus.text = model.status
        binding.tvPackSize.text = model.packsize
        binding.tvCategory.text = model.category
        binding.tvMinRate.text = model.min_rate

        // The image is circle-cropped, with the launcher icon as the placeholder while it loads.
        Glide.with(this@ProductDetailsActivity).load(model.product_image).circleCrop().placeholder(R.mipmap.ic_launcher).into(binding.imageView)
        // The scroll content is revealed only here, so a reply that never reaches setDetails
        // leaves it hidden.
        binding.scroll1.visibility = View.VISIBLE

    }
}
