/*
 * Hosts the transaction detail screen. createIntent parcels a TransactionItem under
 * TRANSACTION_ITEM. onCreate enables edge-to-edge, sets up the toolbar layout and pads the
 * toolbar. It then reads the item back and shows it in HelixTransactionDetailFragment, or shows
 * the generic error when the extra is missing.
 */
package com.fenletra.accounts.details.ui.transactiondetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.IntentCompat
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.ui.base.R
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem

class HelixTransactionDetailActivity: BaseMvpActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {

    companion object {
        fun createIntent(context: Context, transactionItem: TransactionItem): Intent {
            return Intent(context, HelixTransactionDetailActivity::class.java)
                .putExtra(TRANSACTION_ITEM, transactionItem)
        }
    }

    /**
     * A presenter with no behaviour fills the base class slot, because the detail logic lives in
     * the fragment.
     */
    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> = object : BaseMvpPresenter<BaseMvpView>() {}

    private fun showHelixTransactionDetailFragment() {
        val transactionItem = IntentCompat.getParcelableExtra(
            intent,
            TRANSACTION_ITEM,
            TransactionItem::class.java
        )

        if (transactionItem != null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.master_fragment_placeholder,
                    HelixTransactionDetailFragment.newInstance(transactionItem),
                    HelixTransactionDetailFragment::class.java.canonicalName
                )
                .commit()
        } else {
            showGenericErrorLegacy()
        }
    }

    override fun activityRequiresAuthentication() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the window is already edge-to-edge before the base
        // activity sets anything up.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar()
        toolbar?.applyEdgeToEdgePadding()
        // Runs on every onCreate, including recreation, and replaces the placeholder's fragment
        // each time.
        showHelixTransactionDetailFragment()
    }
}
