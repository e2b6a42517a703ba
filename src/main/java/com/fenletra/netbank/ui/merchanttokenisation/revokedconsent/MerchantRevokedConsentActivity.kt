/*
 * Shows the revoked-consent screen for the merchant named in the "merchantName" extra. The
 * presenter gets the name in onCreate, loads the merchant's order content and calls
 * showMerchantRevokedConsent, or shows the generic error dialog if the name or content is missing.
 * Back presses send the name to the presenter for analytics. The screen shows only a heading and a
 * description.
 */
package com.fenletra.netbank.ui.merchanttokenisation.revokedconsent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderContent
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ActivityMerchantRevokedConsentBinding
import com.fenletra.netbank.ui.merchanttokenisation.inject.DaggerMerchantTokenisationComponent
import kotlin.LazyThreadSafetyMode
import androidx.annotation.CallSuper

class MerchantRevokedConsentActivity : BaseMvpActivity<MerchantRevokedConsentView, MerchantRevokedConsentPresenter>(), MerchantRevokedConsentView {

    companion object {
        /**
         * onCreate and onBackPressed read this same key; if it is renamed in one place only, the
         * presenter receives null.
         */
        fun createIntent(context: Context, merchantName: String): Intent {
            val intent = Intent(context, MerchantRevokedConsentActivity::class.java)
            intent.putExtra("merchantName", merchantName)
            return intent
        }
    }

    /**
     * Created lazily without locking, on the first access from setContentView in onCreate.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMerchantRevokedConsentBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): MerchantRevokedConsentPresenter {
        return DaggerMerchantTokenisationComponent.builder()
            .uiAppComponent(uiAppComponent)
            .build()
            .merchantRevokedConsentPresenter
    }

    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    @CallSuper
    override fun onBackPressed() {
        super.onBackPressed()
        // The presenter ignores a null name, so back navigation still works without the extra.
        presenter.onBackClicked(intent.getStringExtra("merchantName"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Comes after setContentView because the presenter may write to the binding straight away.
        presenter.onCreate(intent.getStringExtra("merchantName"))
    }

    override fun showMerchantRevokedConsent(merchantOrderContent: MerchantOrderContent) {
        // Fills in only the revokedConsent section of the order content.
        viewBinding.heading.text = merchantOrderContent.revokedConsent.heading
        viewBinding.description.text = merchantOrderContent.revokedConsent.description
    }
}
