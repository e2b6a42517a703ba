/*
 * Shows the merchant "no eligible cards" screen and passes every user action to
 * MerchantNoEligibleCardsPresenter. The merchant name travels as the "merchantName" intent extra:
 * createIntent writes it, and onCreate and onBackPressed read it back. The presenter loads the
 * content and answers with either showMerchantNoEligibleCards or the generic error dialog. Link
 * taps go back through the presenter, which records analytics and then calls showDeepLink. Any
 * dialog action closes the screen.
 */
package com.fenletra.netbank.ui.merchanttokenisation.provision

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ActivityMerchantNoEligibleCardsBinding
import com.fenletra.netbank.ui.merchanttokenisation.inject.DaggerMerchantTokenisationComponent
import kotlin.LazyThreadSafetyMode
import androidx.annotation.CallSuper

class MerchantNoEligibleCardsActivity : BaseMvpActivity<MerchantNoEligibleCardsView, MerchantNoEligibleCardsPresenter>(), MerchantNoEligibleCardsView {

    companion object {
        /**
         * The "merchantName" key must match the key read in onCreate and onBackPressed; if they
         * differ, the presenter gets null and shows the error dialog.
         */
        fun createIntent(context: Context, merchantName: String): Intent {
            val intent = Intent(context, MerchantNoEligibleCardsActivity::class.java)
            intent.putExtra("merchantName", merchantName)
            return intent
        }
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate; NONE skips locking
     * because the binding is only touched from activity callbacks and click listeners.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMerchantNoEligibleCardsBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): MerchantNoEligibleCardsPresenter {
        // A new component is built on each call, and the presenter is taken from it.
        return DaggerMerchantTokenisationComponent.builder()
            .uiAppComponent(uiAppComponent)
            .build()
            .merchantNoEligibleCardsPresenter
    }

    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    @CallSuper
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling; a missing extra reaches the presenter as null, and
        // no back analytics are sent.
        presenter.onBackClicked(intent.getStringExtra("merchantName"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Called after setContentView so the binding views exist when the presenter calls
        // showMerchantNoEligibleCards synchronously.
        presenter.onCreate(intent.getStringExtra("merchantName"))
    }

    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        super.onDialogActionClicked(dialogId, dialogBundle, actionId, actionBundle)
        // Ignores dialogId and actionId, so any dialog button closes the screen, including on the
        // generic error dialog raised for missing content.
        finish()
    }

    override fun showDeepLink(deepLink: String) {
        openLink(deepLink)
    }

    override fun showMerchantNoEligibleCards(merchantName: String, merchantContent: MerchantContent) {
        viewBinding.heading.text = merchantContent.noEligibleCards.heading
        viewBinding.description.text = merchantContent.noEligibleCards.description

        viewBinding.seeEligibleCardsLink.text = merchantContent.noEligibleCards.seeEligibleCardsLink.displayText
        // The listener captures merchantName and this content's URL when it is bound; calling this
        // method again replaces both listeners.
        viewBinding.seeEligibleCardsLink.setOnClickListener {
            presenter.onSeeEligibleCardsClicked(merchantName, merchantContent.noEligibleCards.seeEligibleCardsLink.link.url)
        }

        viewBinding.openAccountLink.text = merchantContent.noEligibleCards.openAccountLink.displayText
        viewBinding.openAccountLink.setOnClickListener {
            presenter.onOpenAccountClicked(merchantName, merchantContent.noEligibleCards.openAccountLink.link.url)
        }
    }
}
