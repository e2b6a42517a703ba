/*
 * Shows a merchant's under-eighteen heading and description, with a presenter that comes from a
 * Dagger component. The "merchantName" extra set by createIntent is read twice and passed to the
 * presenter: once in onCreate to load the content and once on back press for analytics. The
 * presenter then calls showMerchantUnderEighteen or shows an error dialog. Any dialog action
 * closes the screen.
 */
package com.fenletra.netbank.ui.merchanttokenisation.undereighteen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ActivityMerchantUnderEighteenBinding
import com.fenletra.netbank.ui.merchanttokenisation.inject.DaggerMerchantTokenisationComponent

class MerchantUnderEighteenActivity :
    BaseMvpActivity<MerchantUnderEighteenView, MerchantUnderEighteenPresenter>(), MerchantUnderEighteenView {
    /**
     * NONE skips locking, so the binding must only be touched from one thread; it is first
     * inflated in onCreate.
     */
    private val viewBinding: ActivityMerchantUnderEighteenBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMerchantUnderEighteenBinding.inflate(layoutInflater)
    }

    /**
     * A new component is built each time, wired to the shared uiAppComponent.
     */
    override fun createPresenter(): MerchantUnderEighteenPresenter =
        DaggerMerchantTokenisationComponent.builder()
            .uiAppComponent(uiAppComponent)
            .build()
            .merchantUnderEighteenPresenter

    override fun activityRequiresAuthentication(): Boolean = false

    @CallSuper
    override fun onBackPressed() {
        super.onBackPressed()

        // If the extra is missing, the name is null and the presenter records nothing.
        presenter.onBackClicked(intent.getStringExtra("merchantName"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(viewBinding.root)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        // This runs after setContentView, so the bound views exist when the presenter writes to
        // them.
        presenter.onCreate(intent.getStringExtra("merchantName"))
    }

    /**
     * Every dialog id and action id leads to the same result.
     */
    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        finish()
    }

    override fun showMerchantUnderEighteen(merchantContent: MerchantContent) {
        viewBinding.heading.text = merchantContent.underEighteen.heading
        viewBinding.description.text = merchantContent.underEighteen.description
    }

    companion object {
        /**
         * The key used here must match the key read in onCreate and onBackPressed.
         */
        fun createIntent(context: Context, merchantName: String): Intent {
            return Intent(context, MerchantUnderEighteenActivity::class.java).apply {
                putExtra("merchantName", merchantName)
            }
        }
    }
}
