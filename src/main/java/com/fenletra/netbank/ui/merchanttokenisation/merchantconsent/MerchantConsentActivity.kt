/*
 * Runs the merchant-linking consent screen. It reads the merchant name, customer id, consent URL
 * and an optional auth code from the launching intent or its deep-link data, and passes them to
 * the presenter. It then carries out the presenter's callbacks: render the consent text, open the
 * consent URL, or move to the success, failure or login screen. A redirect back arrives through
 * onNewIntent. createIntent writes the same extra keys that the companion getters read.
 */
package com.fenletra.netbank.ui.merchanttokenisation.merchantconsent

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantConsentContent
import com.fenletra.netbank.extensions.show
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ActivityLinkMerchantAccountBinding
import com.fenletra.netbank.ui.merchanttokenisation.inject.DaggerMerchantTokenisationComponent

import kotlin.LazyThreadSafetyMode

internal class MerchantConsentActivity :
    BaseMvpActivity<MerchantConsentView, MerchantConsentPresenter>(),
    MerchantConsentView {

    /**
     * Inflated on first use. NONE skips locking, which is sound only while every access stays on
     * the main thread, as the lifecycle and view callbacks here do.
     */
    private val viewBinding by lazy(
        mode = LazyThreadSafetyMode.NONE
    ) {
        ActivityLinkMerchantAccountBinding.inflate(layoutInflater)
    }

    /**
     * A new component is built each time a presenter is created, drawing its dependencies from
     * uiAppComponent.
     */
    override fun createPresenter(): MerchantConsentPresenter =
        DaggerMerchantTokenisationComponent.builder()
            .uiAppComponent(uiAppComponent)
            .build()
            .merchantConsentPresenter

    override fun activityRequiresAuthentication(): Boolean =
        true

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // The exit animation is set after super.onBackPressed, and the presenter is told last. The
        // error dialog also reaches this path.
        overridePendingTransition(
            0,
            BaseResources.anim.scene_out_leftright
        )
        presenter.onBackButtonClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.apply {
            this.setDisplayHomeAsUpEnabled(true)
            title = ""
            elevation = 0f
        }

        // The content view is attached before presenter.onCreate, so any callback that fills the
        // views during that call finds them on screen.
        setContentView(viewBinding.root)

        // Extras are absent on a deep-link launch, so every value passed here may be null. The
        // auth code comes only from the URI's query.
        presenter.onCreate(
            // Fall back to the last path segment of a deep link when no name extra was passed
            merchantName = getMerchantName(intent) ?: intent?.data?.lastPathSegment,
            merchantCustomerId = getMerchantCustomerId(intent),
            merchantConsentUrl = getConsentUrl(intent),
            authCode = intent.data?.getQueryParameter(PARAM_AUTH_CODE)
        )

        AccessibilityUtils.setNavigateUpContentDescription(this, BaseResources.string.navigate_up)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The parameter shadows the intent property. getIntent() still returns the original launch
        // intent, so the name and customer id come from that intent, while the auth code comes
        // from the new redirect URI. Here the name has no path-segment fallback.
        presenter.onRedirectBack(
            merchantName = getIntent().getStringExtra(EXTRA_MERCHANT_NAME),
            merchantCustomerId = getIntent().getStringExtra(EXTRA_MERCHANT_CUSTOMER_ID),
            merchantAuthCode = intent.data?.getQueryParameter(PARAM_AUTH_CODE)
        )
    }

    override fun openMerchantConsentFailureScreen(merchantName: String) {
        // finish removes the consent screen from the back stack once the result screen opens.
        startActivity(uiAppComponent.merchantTokenisationNav.createMerchantConsentFailureIntent(merchantName))
        overridePendingTransition(BaseResources.anim.scene_in_rightleft, BaseResources.anim.noanim_exit)
        finish()
    }

    override fun openMerchantConsentScreen(consentUrl: String) {
        openLink(consentUrl)
    }

    override fun openMerchantConsentSuccessScreen(merchantName: String) {
        startActivity(uiAppComponent.merchantTokenisationNav.createMerchantConsentSuccessIntent(merchantName))
        overridePendingTransition(BaseResources.anim.scene_in_rightleft, BaseResources.anim.noanim_exit)
        finish()
    }

    override fun preAuthenticateUser() {
        // The current intent, including any deep-link data, is handed to the login intent builder,
        // and this screen closes.
        val loginIntent = uiAppComponent.loginNav.createLoginIntent(intent)
        startActivity(loginIntent)
        finish()
    }

    override fun showMerchantConsentContent(merchantConsentContent: MerchantConsentContent) {
        with(viewBinding) {
            val requestConsent = merchantConsentContent.requestConsent
            container.show()
            tvHeading.text = requestConsent.heading
            tvBody.text = requestConsent.body
            btnContinue.text = requestConsent.continueButton
            // Each call replaces the earlier listener, so repeated renders never stack clicks.
            btnContinue.setOnClickListener {
                presenter.onContinueButtonClicked()
            }
        }
    }

    override fun showMerchantConsentContentError() {
        val alertTitle = getString(BaseResources.string.generic_error_alert_dialog_title)
        val alertMessage = getString(BaseResources.string.generic_error_alert_dialog_message)
        // Dismissing the dialog goes through onBackPressed, so the presenter hears about it as a
        // back press.
        showErrorDialog(alertTitle, alertMessage) { onBackPressed() }
    }

    companion object {
        private const val EXTRA_MERCHANT_NAME = "merchantNameExtra"
        private const val EXTRA_MERCHANT_CUSTOMER_ID = "merchantCustomerId"
        private const val EXTRA_CONSENT_URL = "consentUrlExtra"
        /**
         * Name of the query parameter read from both the launch URI and the redirect URI.
         */
        private const val PARAM_AUTH_CODE = "code"

        private fun getMerchantName(intent: Intent) = intent.getStringExtra(EXTRA_MERCHANT_NAME)

        private fun getMerchantCustomerId(intent: Intent) = intent.getStringExtra(EXTRA_MERCHANT_CUSTOMER_ID)

        private fun getConsentUrl(intent: Intent) = intent.getStringExtra(EXTRA_CONSENT_URL)

        private fun setMerchantName(intent: Intent, merchantName: String) {
            intent.putExtra(EXTRA_MERCHANT_NAME, merchantName)
        }

        private fun setMerchantCustomerId(intent: Intent, merchantCustomerId: String) {
            intent.putExtra(EXTRA_MERCHANT_CUSTOMER_ID, merchantCustomerId)
        }

        private fun setConsentUrl(intent: Intent, consentUrl: String) {
            intent.putExtra(EXTRA_CONSENT_URL, consentUrl)
        }

        /**
         * The builder takes only non-null values, which are stored under the same keys that
         * onCreate reads back.
         */
        fun createIntent(context: Context, merchantName: String, merchantCustomerId: String, consentUrl: String): Intent =
            Intent(context, MerchantConsentActivity::class.java).apply {
                setMerchantName(this, merchantName)
                setMerchantCustomerId(this, merchantCustomerId)
                setConsentUrl(this, consentUrl)
            }
    }
}
