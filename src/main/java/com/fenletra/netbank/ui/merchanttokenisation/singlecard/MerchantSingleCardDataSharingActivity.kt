/*
 * Android screen that asks whether to share one payment card's data with a merchant. Callers build
 * it with createIntent, which puts the merchant name and card number into intent extras. onCreate
 * reads them back and passes them to the presenter, which either shows an error or calls
 * showMerchantDataSharing with the merchant content. That call fills in the text from the
 * content's add-first-card data-sharing section and wires the buttons to the presenter. The
 * presenter's replies start the confirm-details or manual-registration screens, or open the
 * privacy link.
 */
package com.fenletra.netbank.ui.merchanttokenisation.singlecard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ActivityMerchantSingleCardDataSharingBinding
import com.fenletra.netbank.ui.merchanttokenisation.inject.DaggerMerchantTokenisationComponent
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantConfirmCustomerDetailsActivity
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantManualRegistrationActivity

class MerchantSingleCardDataSharingActivity : BaseMvpActivity<MerchantSingleCardDataSharingView,
        MerchantSingleCardDataSharingPresenter>(), MerchantSingleCardDataSharingView {

    companion object {

        /**
         * Extra key for the card number; the merchant name key is a literal in createIntent,
         * onBackPressed and onCreate, so all three must stay spelled alike.
         */
        private const val PAYMENT_CARD_NUMBER_KEY = "paymentCardNumber"

        fun createIntent(context: Context, merchantName: String, paymentCardNumber: String): Intent =
                Intent(context, MerchantSingleCardDataSharingActivity::class.java).apply {
                    putExtra("merchantName", merchantName)
                    putExtra(PAYMENT_CARD_NUMBER_KEY, paymentCardNumber)
                }
    }

    /**
     * Inflated on first access, which is setContentView in onCreate; NONE means no locking, so it
     * is only to be touched from the main thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMerchantSingleCardDataSharingBinding.inflate(layoutInflater)
    }

    override fun activityRequiresAuthentication() = true

    /**
     * Each call builds a new component from the app component and takes the presenter from it.
     */
    override fun createPresenter(): MerchantSingleCardDataSharingPresenter {
        val merchantTokenisationComponent = DaggerMerchantTokenisationComponent.builder()
                .uiAppComponent(uiAppComponent)
                .build()

        return merchantTokenisationComponent.merchantSingleCardDataSharingPresenter
    }

    /**
     * The privacy link's click passes its URL to the presenter, which logs the tap and comes back
     * through showDeepLink.
     */
    private fun showMerchantContent(merchantName: String, merchantContent: MerchantContent) {
        viewBinding.heading.text = merchantContent.addFirstCardDataSharing.heading
        viewBinding.subheading.text = merchantContent.addFirstCardDataSharing.subheading
        viewBinding.body.text = merchantContent.addFirstCardDataSharing.body

        with(viewBinding.privacyPolicyLink) {
            text = merchantContent.addFirstCardDataSharing.privacyPolicyLink.displayText
            setOnClickListener {
                presenter.onPrivacyPolicyClicked(merchantName,
                        merchantContent.addFirstCardDataSharing.privacyPolicyLink.link.url)
            }
        }

        viewBinding.buttonSectionTitle.text = merchantContent.addFirstCardDataSharing.buttonSectionTitle
        viewBinding.shareButton.text = merchantContent.addFirstCardDataSharing.shareButton
        viewBinding.notNowButton.text = merchantContent.addFirstCardDataSharing.notNowButton
    }

    override fun onBackPressed() {
        // The default back handling runs before the event reaches the presenter; without a
        // merchant name extra nothing is recorded.
        super.onBackPressed()
        presenter.onBackClicked(intent.getStringExtra("merchantName"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Either extra may be absent; the presenter shows the generic error if either is null or
        // blank.
        presenter.onCreate(intent.getStringExtra("merchantName"),
                intent.getStringExtra(PAYMENT_CARD_NUMBER_KEY))
    }

    override fun showDeepLink(deepLink: String) {
        // Receives the privacy-policy URL from the presenter; openLink is inherited from the base
        // activity.
        openLink(deepLink)
    }

    override fun showMerchantConfirmCustomerDetails(merchantName: String, paymentCardNumber: String) {
        // Reached after Share is tapped; the merchant name and card number are carried on to the
        // confirm-details screen.
        startActivity(MerchantConfirmCustomerDetailsActivity.createIntentFromPaymentWallets(this,
                merchantName, paymentCardNumber))
    }

    override fun showMerchantDataSharing(merchantName: String,
                                         merchantContent: MerchantContent,
                                         paymentCardNumber: String) {
        // The Share listener captures the card number, so the next screen gets it without reading
        // the intent again.
        showMerchantContent(merchantName, merchantContent)

        viewBinding.shareButton.setOnClickListener {
            presenter.onShareClicked(merchantName, paymentCardNumber)
        }

        viewBinding.notNowButton.setOnClickListener {
            presenter.onNotNowClicked(merchantName)
        }
    }

    override fun showMerchantManualRegistration(merchantName: String) {
        // Reached after Not now is tapped; only the merchant name is passed on.
        startActivity(MerchantManualRegistrationActivity.createIntent(this, merchantName))
    }
}
