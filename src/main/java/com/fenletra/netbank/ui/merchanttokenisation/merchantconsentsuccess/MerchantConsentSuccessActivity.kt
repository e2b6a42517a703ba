/*
 * Shows the success result of a merchant consent step. The merchant name from the launching intent
 * goes to MerchantConsentSuccessPresenter, which fetches the success content and either calls
 * showMerchantConsentSuccess and logs a view event, or shows the generic error dialog. The back
 * key, the up arrow and the OK button each call into the presenter, which calls closeView and then
 * logs the click with the merchant name it stored in onCreate.
 */
package com.fenletra.netbank.ui.merchanttokenisation.merchantconsentsuccess

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantConsentContent
import com.fenletra.netbank.ui.base.R
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ActivityMerchantConsentSuccessBinding
import com.fenletra.netbank.ui.merchanttokenisation.inject.DaggerMerchantTokenisationComponent
import androidx.annotation.CallSuper

/**
 * Displays merchant consent success for Merchant Tokenisation.
 */
class MerchantConsentSuccessActivity : BaseMvpActivity<MerchantConsentSuccessView, MerchantConsentSuccessPresenter>(),
    MerchantConsentSuccessView {

    companion object {

        /**
         * Written by createIntent and read in onCreate; a mismatch would leave the name empty.
         */
        private const val EXTRA_MERCHANT_NAME = "merchantNameExtra"

        /**
         * Creates and returns an [Intent] to show [MerchantConsentSuccessActivity].
         *
         * @param context for starting activity.
         * @param merchantName of merchant.
         * @return an [Intent] to call [MerchantConsentSuccessActivity].
         */
        fun createIntent(context: Context, merchantName: String): Intent {
            val intent = Intent(context, MerchantConsentSuccessActivity::class.java)
            intent.putExtra(EXTRA_MERCHANT_NAME, merchantName)
            return intent
        }
    }

    /**
     * Lazy with no synchronisation, which holds only while every access stays on the main thread.
     */
    private val viewBinding: ActivityMerchantConsentSuccessBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMerchantConsentSuccessBinding.inflate(layoutInflater)
    }

    /**
     * Each call builds a fresh component from uiAppComponent and returns its presenter.
     */
    public override fun createPresenter(): MerchantConsentSuccessPresenter {
        return DaggerMerchantTokenisationComponent.builder()
            .uiAppComponent(uiAppComponent)
            .build()
            .merchantConsentSuccessPresenter
    }

    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    override fun closeView() {
        finish()
        // The screen leaves with the left-to-right slide, and no enter animation is given (0).
        overridePendingTransition(0, R.anim.scene_out_leftright)
    }

    @CallSuper
    override fun onBackPressed() {
        // The presenter logs the back click and then calls closeView, which finishes this
        // activity.
        presenter.onBackButtonClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle("")
            elevation = 0f
        }
        // Must come before presenter.onCreate, which may bind content into these views at once.
        setContentView(viewBinding.root)
        // The presenter needs a non-null name, so a missing extra becomes an empty string.
        presenter.onCreate(intent.getStringExtra(EXTRA_MERCHANT_NAME) ?: "")
        AccessibilityUtils.setNavigateUpContentDescription(this, R.string.navigate_up)
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        super.onDialogActionClicked(dialogId, dialogBundle, actionId, actionBundle)

        // Only this one dialog and action pair closes the screen; other actions get just the base
        // class handling.
        if (dialogId == 1000 &&
            actionId == 2000
        ) {
            closeView()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow follows the same presenter path as the back key.
        return if (item.itemId == android.R.id.home) {
            presenter.onBackButtonClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun showMerchantConsentSuccess(content: MerchantConsentContent.ConsentResult) {
        viewBinding.apply {
            tvHeading.text = content.heading
            tvBody.text = content.body
            btnOk.text = content.okButton
            // OK is wired only after content is bound; the presenter closes the screen and then
            // logs the click.
            btnOk.setOnClickListener { presenter.onOkButtonClicked() }
            // The page container is shown only on the success path; on the error path it is never
            // made visible here.
            pageContainer.visibility = View.VISIBLE
        }
    }
}
