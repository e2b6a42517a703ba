/*
 * Shows the empty order-history screen for one merchant, whose name arrives as the "merchantName"
 * intent extra set by createIntent. onCreate hands that name to the presenter, which then either
 * calls back showMerchantOrderHistoryEmpty with the merchant's content or shows a generic error
 * dialog. Back presses are reported to the presenter for analytics.
 */
package com.fenletra.netbank.ui.merchanttokenisation.orderhistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenletra.honeycomb.R
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderContent
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ActivityMerchantOrderHistoryEmptyBinding
import com.fenletra.netbank.ui.merchanttokenisation.inject.DaggerMerchantTokenisationComponent
import com.squareup.picasso.Picasso
import kotlin.LazyThreadSafetyMode

class MerchantEmptyOrderHistoryActivity :
    BaseMvpActivity<MerchantEmptyOrderHistoryView, MerchantEmptyOrderHistoryPresenter>(), MerchantEmptyOrderHistoryView {

    /**
     * Inflated once, on first access, which is the setContentView call in onCreate; NONE skips
     * locking because only the main thread reads it here.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMerchantOrderHistoryEmptyBinding.inflate(layoutInflater)
    }

    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    override fun createPresenter(): MerchantEmptyOrderHistoryPresenter {
        return DaggerMerchantTokenisationComponent.builder()
            .uiAppComponent(uiAppComponent)
            .build()
            .merchantEmptyOrderHistoryPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The extra is null if the activity was started without that key; the presenter then shows
        // the error dialog instead of content.
        presenter.onCreate(merchantName = intent.getStringExtra("merchantName"))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The name is read from the intent again and may be null, in which case the presenter
        // records nothing.
        presenter.onBackClicked(intent.getStringExtra("merchantName"))
    }

    /**
     * Fills the logo and fine print from the common section and the heading and description from
     * the empty-order-history section; the placeholder stays up while Picasso loads the logo.
     */
    override fun showMerchantOrderHistoryEmpty(merchantOrderContent: MerchantOrderContent) {
        Picasso.get()
            .load(merchantOrderContent.common.merchantLogoPathSvg)
            .placeholder(R.drawable.image_placeholder)
            .into(viewBinding.logoView)
        viewBinding.heading.text = merchantOrderContent.emptyOrderHistory.heading
        viewBinding.description.text = merchantOrderContent.emptyOrderHistory.description
        viewBinding.finePrintHeading.text = merchantOrderContent.common.finePrintHeading
        viewBinding.finePrintDescription.text = merchantOrderContent.common.finePrintDescription
    }

    companion object {
        fun createIntent(context: Context, merchantName: String): Intent {
            return Intent(context, MerchantEmptyOrderHistoryActivity::class.java).apply {
                putExtra("merchantName", merchantName)
            }
        }
    }
}
