/*
 * Shows the autopay setup screen for one account and product and sends the user to the autopay
 * management deep link. The launch intent must carry an account number and a product code.
 * onCreate reads both, injects analytics and gets the view model. Each onResume then fetches the
 * autopay configuration, shows a progress dialog until it arrives and uses the preference to show
 * or hide the statement message. Page views and button interactions go to analytics with the same
 * section, subsection and page tags.
 */
package com.fenletra.netbank.ui.autopaysetup.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.feature.products.utils.ProductsCategoryAnalyticsUtils
import com.fenletra.netbank.ui.autopaysetup.R
import com.fenletra.netbank.ui.autopaysetup.ThrowableConstants
import com.fenletra.netbank.ui.autopaysetup.databinding.LayoutAutopaySetupBinding
import com.fenletra.netbank.ui.autopaysetup.inject.DaggerAutoPaySetupComponent
import com.fenletra.netbank.ui.autopaysetup.view.AutoPayViewModel
import com.fenletra.netbank.ui.autopaysetup.view.AutoPayViewModelFactory
import javax.inject.Inject

private const val EXTRA_ACCOUNT_NUM = "extra_account_num"
private const val EXTRA_PRODUCT_CODE = "extra_product_code"
private const val TAG_SECION = "cards-accounts"
private const val TAG_SUBSECTION = "activation"
private const val TAG_PAGENAME = "set-up-autopay"
private const val TAG_INT_AUTOPAY = "set-up-autopay-btn"
private const val TAG_INT_CANCEL = "cancel-set-up-autopay-btn"

class AutoPaySetupActivity : BaseMvpActivity<BaseMvpView, AutoPaySetupActivity.Presenter>() {

    /**
     * Set in onCreate and read in onResume and onAutoPayClick, which the lifecycle always calls
     * after onCreate.
     */
    private lateinit var accountNum: String
    private lateinit var productCode: String
    private lateinit var viewBinding: LayoutAutopaySetupBinding
    private lateinit var viewModel: AutoPayViewModel
    /**
     * The configuration LiveData observed most recently, kept so the next onResume can detach its
     * observers.
     */
    private var observedAutopayConfig: LiveData<*>? = null

    @Inject
    lateinit var analytics: Analytics

    companion object {
        @JvmStatic
        fun getAutoPayIntent(context: Context, accountNum: String, productCode: String): Intent {
            return Intent(context, AutoPaySetupActivity::class.java).apply {
                putExtra(EXTRA_ACCOUNT_NUM, accountNum)
                putExtra(EXTRA_PRODUCT_CODE, productCode)
            }
        }
    }

    override fun createPresenter(): Presenter {
        return Presenter()
    }

    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    fun onAutoPayClick() {
        analytics.trackInteraction(TrackInteractionDto.Builder()
            .section(TAG_SECION)
            .subSection(TAG_SUBSECTION)
            .pageName(TAG_PAGENAME)
            .interaction(TAG_INT_AUTOPAY)
            .build())
        // The product code is embedded in the deep link parameter; for product code "X1" the value
        // is "ChngStatePref-X1:CA".
        val autoPaySettings = hashMapOf(Pair("ei", "ChngStatePref-$productCode:CA"))
        ProductsCategoryAnalyticsUtils.openProductsDeepLink(this,
                "netbank://netbank/ESD/CreditCardAutopay.Online/Manage?ei=AP_Settings",
                autoPaySettings, null)
        // Closes this screen after the deep link is opened, so back does not return here.
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The cancel interaction is recorded after the default back handling starts closing the
        // activity.
        super.onBackPressed()
        analytics.trackInteraction(TrackInteractionDto.Builder()
            .section(TAG_SECION)
            .subSection(TAG_SUBSECTION)
            .pageName(TAG_PAGENAME)
            .interaction(TAG_INT_CANCEL)
            .build())
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = LayoutAutopaySetupBinding.bind(setContentViewWithToolbar(R.layout.layout_autopay_setup))
        setTitle(R.string.title_autopay_setup)

        val component = DaggerAutoPaySetupComponent.builder().uiAppComponent(uiAppComponent).build()
        // Injection has to run before anything reads analytics, and the same component then feeds
        // the view model factory.
        component.inject(this)
        // ViewModelProvider returns the same view model across configuration changes for this
        // activity.
        viewModel = ViewModelProvider(this, AutoPayViewModelFactory(component)).get(AutoPayViewModel::class.java)

        // A missing extra throws immediately with the shared message, so the screen never runs
        // without its account number or product code.
        accountNum = intent.getStringExtra(EXTRA_ACCOUNT_NUM)
                ?: throw NullPointerException(ThrowableConstants.EXTRA_NOT_PROVIDED_MESSAGE)
        productCode = intent.getStringExtra(EXTRA_PRODUCT_CODE)
                ?: throw NullPointerException(ThrowableConstants.EXTRA_NOT_PROVIDED_MESSAGE)

        viewBinding.setupButton.setOnClickListener() {
          onAutoPayClick()
        }
    }

    override fun onResume() {
        super.onResume()
        // Hidden again inside the observer, so the dialog stays up until the configuration is
        // delivered.
        showProgressDialog()
        val autopayConfig = viewModel.getAutopayConfig(accountNum, productCode)
        // removeObservers(this) drops only this activity's observers from the old LiveData, so
        // earlier resumes cannot deliver callbacks twice.
        observedAutopayConfig?.removeObservers(this)
        observedAutopayConfig = autopayConfig

        // Each resume replaces the previous observer with a new one tied to this activity's lifecycle.
        autopayConfig.observe(this, { config ->
            hideProgressDialog()
            // The comparison ignores case and is null-safe: "ONLINE" hides the message, and a null
            // config or preference keeps it visible. INVISIBLE keeps the message's layout space.
            viewBinding.setupStatementMsgView.visibility =
                    if (config?.preference.equals("online", true))
                        View.INVISIBLE else View.VISIBLE

            config?.info?.run {
                viewBinding.saveMonthlyFeeView.text
                viewBinding.setupAutopayMsgView.text
                viewBinding.setupStatementMsgView.text
            }
        })

        // Sent on every resume, so returning to the screen counts as another page view.
        analytics.trackPage(TrackPageDto.Builder()
            .section(TAG_SECION)
            .subSection(TAG_SUBSECTION)
            .pageName(TAG_PAGENAME)
            .build())
    }

    /**
     * An empty presenter that only satisfies BaseMvpActivity's type parameter; the screen's data
     * comes through the view model.
     */
    class Presenter : BaseMvpPresenter<BaseMvpView>()
}
