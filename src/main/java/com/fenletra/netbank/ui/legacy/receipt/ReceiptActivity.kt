package com.fenletra.netbank.ui.legacy.receipt

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.navigation.exceptions.NavigationDataMissingException
import com.fenletra.netbank.navigation.receipt.NavigationReceiptDto
import com.fenletra.netbank.ui.payments.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity showing the receipt fragment built from the intent extras.
 */
@AndroidEntryPoint
class ReceiptActivity : Hilt_ReceiptActivity() {

    companion object {
        /**
         * Create an intent for a new [ReceiptActivity] instance.
         * @param receipt Receipt for scenario receiving.
         * @param showHeaderBlock: show or hide the header block of the receipt
         * @param title: title to display i.e. Scheduled transactions
         * @param analyticsPage: value to be fed to Analytics "page" tag
         * @param productId: value to be fed to "productId" tag
         */
        fun createIntent(
            context: Context, receipt: NavigationReceiptDto,
            showHeaderBlock: Boolean = false,
            title: String = "",
            analyticsPage: String = "",
            productId: String = "",
        ): Intent {
            val intent = Intent(context, ReceiptActivity::class.java)
            val args = Bundle()
            // The receipt travels as a Serializable, so NavigationReceiptDto must stay
            // serializable.
            args.putSerializable(TopReceiptFragment.EXTRA_RECEIPT, receipt)
            args.putBoolean(TopReceiptFragment.EXTRA_SHOW_HEADER_BLOCK, showHeaderBlock)
            args.putString(TopReceiptFragment.EXTRA_TITLE, title)
            // These two keys are literals rather than TopReceiptFragment constants, so they must
            // match the lazy readers below exactly.
            args.putString("omniturePage", analyticsPage)
            args.putString("productID", productId)
            intent.putExtras(args)
            return intent
        }
    }

    override fun activityRequiresAuthentication(): Boolean = true

    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> {
        return object : BaseMvpPresenter<BaseMvpView>() {}
    }

    private val receipt: NavigationReceiptDto? by lazy {
        intent?.extras?.let {
            // From API 33 the typed getSerializable overload is used; older versions fall back to
            // the deprecated untyped call with a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    TopReceiptFragment.EXTRA_RECEIPT,
                    NavigationReceiptDto::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(TopReceiptFragment.EXTRA_RECEIPT) as NavigationReceiptDto?
            }
        }
    }
    private val showHeaderBlock by lazy {
        // Missing extras fall back to false and empty strings, matching the createIntent defaults.
        intent?.extras?.getBoolean(TopReceiptFragment.EXTRA_SHOW_HEADER_BLOCK) ?: false
    }
    private val receiptTitle by lazy {
        intent?.extras?.getString(TopReceiptFragment.EXTRA_TITLE) ?: ""
    }
    private val analyticsPage by lazy {
        intent?.extras?.getString("omniturePage") ?: ""
    }
    private val productId by lazy {
        intent?.extras?.getString("productID") ?: ""
    }

    private fun addFragment(fragment: TopReceiptFragment) {
        supportFragmentManager.beginTransaction()
            .add(R.id.receiptRootLayout, fragment)
            .commit()
    }

    override fun getReceiptFragment(): TopReceiptFragment =
        BaseReceiptFragment.newInstance(
            receipt,
            showHeaderBlock,
            receiptTitle,
            analyticsPage,
            productId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails fast when the receipt extra is absent, before any fragment is added.
        if (receipt == null) {
            throw NavigationDataMissingException(
                "Receipt Object missing in the provided intent")
        }
        // The fragment is added only on first creation; after recreation following a configuration
        // change, the fragment manager restores it.
        if (savedInstanceState == null) {
            addFragment(getReceiptFragment())
        }
    }
}
