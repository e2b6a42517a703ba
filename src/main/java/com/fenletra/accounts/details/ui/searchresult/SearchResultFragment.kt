/*
 * Shows transaction search results in a fragment that works with a presenter. The injected
 * presenter is handed back through createPresenter. The fragment implements SearchResultView, so
 * the presenter can push placeholders, results, extra pages, category changes and the toolbar
 * title into it. newInstance puts the filter, account and fallback flag in the arguments bundle,
 * and onViewCreated reads them once, sets up the list and calls presenter.onViewCreate. The
 * binding is kept until onDestroy, so a re-created view reuses the same layout and adapter, and
 * detail or category screens that return notify the presenter.
 */
package com.fenletra.accounts.details.ui.searchresult

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.data.api.dto.TransactionFilter
import com.fenletra.accounts.details.ui.R as AOSResources
import com.fenletra.accounts.details.ui.databinding.FragmentSearchResultBinding
import com.fenletra.accounts.details.ui.transactiondetails.HelixTransactionDetailActivity
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.navigation.CashFlowNav
import com.fenletra.netbank.navigation.TransactionReceiptNav
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.transactions.business.api.model.TransactionChangeDomain
import com.fenletra.transactions.list.business.api.accountdetails.LoadMoreTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import com.fenletra.transactions.list.ui.api.accountdetails.extensions.getPlaceHoldersForTransactions
import androidx.annotation.CallSuper
import javax.inject.Inject

/**
 * The same key writes the filter in newInstance and reads it in onViewCreated; the "account" and
 * "isFallBackExperience" literals must also match in both places.
 */
const val FILTER = "filter"
/**
 * The two request codes only need to differ from each other, because onActivityResult accepts
 * either one for the same refresh.
 */
private const val QUICK_CATEGORISATION_REQUEST_CODE = 1
private const val TRANSACTION_DETAIL_REQUEST_CODE = 0

class SearchResultFragment: Hilt_SearchResultFragment<SearchResultView, SearchResultPresenter>(),
    SearchResultView {

    @Inject
    lateinit var searchResultPresenter: SearchResultPresenter

    private var viewBinding: FragmentSearchResultBinding? = null
    private lateinit var searchResultsAdapter: SearchResultsAdapter

    // Set once the fragment has resumed, so the initial view setup is not repeated
    private var hasLoadedView = false
    override var hasUnReadMessageBadge = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // hasLoadedView becomes true in onResume, so a view re-created after the first resume
        // skips toolbar styling, adapter setup and the presenter start. onCreateView hands back
        // the kept binding root, so the existing list is still shown.
        if (!hasLoadedView) {
            (activity as? BaseMvpActivity<*, *>)?.let { mvpActivity ->
                mvpActivity.toolbar?.setBackgroundColor(
                    ContextCompat.getColor(mvpActivity, R.color.background)
                )
                // The title is cleared here until setToolbarWithTitleAccordingToSearchResult fills
                // in the result count.
                mvpActivity.setTitle("")
            }
            configTransactionsList()
            // With no arguments bundle, all three values are null. With a bundle that lacks the
            // flag, getBoolean gives false.
            presenter.onViewCreate(
                filter = arguments?.let { BundleCompat.getParcelable(it, FILTER, TransactionFilter::class.java) },
                account = arguments?.let { BundleCompat.getParcelable(it, "account", Account::class.java) },
                isFallBackExperience = arguments?.getBoolean("isFallBackExperience")
            )
        }
    }

    companion object {
        fun newInstance(
            filter: TransactionFilter?,
            account: Account?,
            isFallBackExperience: Boolean,
        ) = SearchResultFragment().apply {
            arguments = Bundle().apply {
                putParcelable(FILTER, filter)
                putParcelable("account", account)
                putBoolean("isFallBackExperience", isFallBackExperience)
            }
        }
    }

    /**
     * searchResultsAdapter is assigned only here, so this must run before presenter.onViewCreate
     * can call any show method. It does nothing if the activity or the binding is null.
     */
    private fun configTransactionsList() {
        activity?.let { fragmentActivity ->
           viewBinding?.transactionsList?.run {
               layoutManager =
                   LinearLayoutManager(fragmentActivity).apply {
                       orientation = LinearLayoutManager.VERTICAL
                   }
               searchResultsAdapter =
                   SearchResultsAdapter(presenter)
               adapter = searchResultsAdapter
           }
        }
    }

    override fun showPlaceHoldersForTransactions() {
        searchResultsAdapter.showTransactions(getPlaceHoldersForTransactions())
    }

    override fun showTransactions(transactionItems: List<AccountDetailListItem>) {
        // A fresh result set replaces the adapter contents, while loadMoreTransactions passes a
        // further page to the adapter's loadMore.
        searchResultsAdapter.showTransactions(transactionItems.toMutableList())
    }

    override fun loadMoreTransactions(transactionItems: List<AccountDetailListItem>) {
        searchResultsAdapter.loadMore(transactionItems)
    }

    override fun onCategoryUpdated(updateTransactionRecords: Map<String, TransactionChangeDomain>) {
        searchResultsAdapter.onCategoryUpdated(updateTransactionRecords)
    }

    override fun toTransactionDetailPage(
        accountIdentifier: String,
        transactionId: String,
        shouldDisplayCategorySpend: Boolean,
    ) {
        // This request code makes onActivityResult tell the presenter when the receipt screen
        // closes.
        startActivityForResult(
            uiAppComponent.transactionReceiptNav.createTransactionReceiptIntent(
                TransactionReceiptNav.LaunchParams(accountIdentifier = accountIdentifier,
                    transactionIdentifier = transactionId, shouldDisplayCategorySpend = shouldDisplayCategorySpend)
            ),
            TRANSACTION_DETAIL_REQUEST_CODE
        )
    }

    override fun toChangeCategoryPage(
        accountId: String,
        transactionId: String,
        transactionStatus: String,
        categoryIdentifier: String,
        debitCredit: CashFlowNav.DebitCredit,
        salesProductCode: String?,
    ) {
        startActivityForResult(
            uiAppComponent.cashFlowNav.createChangeCategoryIntent(
                accountId = accountId,
                transactionId = transactionId,
                transactionStatus = transactionStatus,
                categoryIdentifier = categoryIdentifier,
                debitCredit = debitCredit,
                productId = salesProductCode,
                launchMode = CashFlowNav.LaunchMode.QUICK_CATEGORISATION),
            QUICK_CATEGORISATION_REQUEST_CODE
        )
    }

    /**
     * This screen is started without a request code, so returning from it does not trigger the
     * presenter refresh.
     */
    override fun toHelixTransactionDetailPage(transactionItem: TransactionItem) {
        activity?.also {
            it.startActivity(HelixTransactionDetailActivity.createIntent(it, transactionItem))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = viewBinding?.root ?: run {
        val binding = FragmentSearchResultBinding.inflate(inflater, container, false)
        viewBinding = binding
        // If baseMvpActivity is null, the toolbar is never set as the action bar.
        baseMvpActivity?.run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setHomeActionContentDescription(BaseResources.string.btn_back)
        }
        binding.root
    }.also {
        viewBinding?.toolbar?.applyEdgeToEdgePadding()
        viewBinding?.transactionsList?.applyEdgeToEdgePadding()
    }

    override fun setToolbarWithTitleAccordingToSearchResult(
        transactionItems: List<AccountDetailListItem>,
    ) {

        // Only TransactionItem entries are counted, so placeholders and the load-more row are
        // ignored.
        val numbers = transactionItems.filterIsInstance<TransactionItem>().size
        activity?.title =
            when {
                // For example, 20 transactions followed by a LoadMoreTransactionItem give "20+", 5
                // transactions alone give "5", and one gives the singular string. Unless the count
                // is 1, the list must be non-empty, because last() throws on an empty list.
                numbers == 1 -> {
                    getString(AOSResources.string.transaction_1)
                }
                transactionItems.last() is LoadMoreTransactionItem -> {
                    getString(AOSResources.string.transactions_found, "$numbers+")
                }
                else -> getString(AOSResources.string.transactions_found, numbers.toString())
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released here rather than when the view is destroyed, which is what lets
        // onCreateView reuse it.
        viewBinding = null
    }

    override fun createPresenter() = searchResultPresenter

    override fun onResume() {
        super.onResume()
        hasLoadedView = true
    }

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so a cancelled return also makes the presenter refresh.
        if (requestCode == TRANSACTION_DETAIL_REQUEST_CODE
            || requestCode == QUICK_CATEGORISATION_REQUEST_CODE
        ) {
            presenter.onReturnFromCategoryRelatedActivity()
        }
    }
}
