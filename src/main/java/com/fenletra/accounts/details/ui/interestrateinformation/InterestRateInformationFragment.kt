/*
 * Shows an account's balance and its interest-rate details in a list, reading the account from the
 * fragment arguments. On every resume the fragment passes that account to the injected presenter.
 * The presenter then calls back through the view methods here to fill the header, fill the list or
 * swap it for an error layout, and show a delayed feedback bar. Row expand and collapse clicks and
 * back presses go to the presenter for tracking. The binding exists only between onCreateView and
 * onDestroyView, so every callback reaches it through a null check.
 */
package com.fenletra.accounts.details.ui.interestrateinformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.accounts.details.ui.databinding.FragmentInterestRateInformationBinding
import com.fenletra.accounts.details.ui.interestrateinformation.viewobject.AccountHeaderViewObject
import com.fenletra.accounts.details.ui.interestrateinformation.viewobject.InterestRateInformationViewObject
import com.fenletra.honeycomb.divider.DividerFullItemDecoration
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmount
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.extensions.hide
import com.fenletra.netbank.extensions.show
import com.fenletra.netbank.listeners.BackPressListener
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBar
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class InterestRateInformationFragment :
    Hilt_InterestRateInformationFragment<InterestRateInformationView, InterestRateInformationPresenter>(),
    InterestRateInformationView, BackPressListener {

    @Inject
    lateinit var interestRateInformationPresenter: InterestRateInformationPresenter

    override fun createPresenter(): InterestRateInformationPresenter = interestRateInformationPresenter

    private var viewBinding: FragmentInterestRateInformationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentInterestRateInformationBinding.inflate(inflater, container, false).also { viewBinding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view tree is not held. A presenter callback that arrives later
        // then does nothing, because every use goes through viewBinding?.
        viewBinding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = InterestRateInformationAdapter()
            // Dividers are drawn only between the first and last items
            addItemDecoration(
                DividerFullItemDecoration(context) { currentPosition ->
                    currentPosition > 0 && currentPosition < (adapter as InterestRateInformationAdapter).itemCount - 1
                },
            )
            (adapter as InterestRateInformationAdapter).setOnItemClickListener { position, isExpanded ->
                if (isExpanded) {
                    // The adapter reports the clicked row's position and its state after the
                    // click: true goes to expand tracking, false to collapse tracking.
                    presenter.trackTieredRatesExpand(position)
                } else {
                    presenter.trackTieredRatesCollapse(position)
                }
            }
        }
    }
    /**
     * Hides the error layout first so that a successful reload after an API error replaces it with
     * the list. Setting viewObject on the adapter supplies the rows.
     */
    override fun onInterestRatesLoadComplete(viewObject: InterestRateInformationViewObject) {
        viewBinding?.let {
            it.layoutError.layout.hide()
            it.recyclerView.show()
            (it.recyclerView.adapter as InterestRateInformationAdapter).viewObject = viewObject
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so returning to the screen fetches the
        // rates again and records another page load.
        loadPageContent()
    }

    private fun loadPageContent() {
        // A null arguments bundle, or a bundle without the account (which is what
        // newInstance(null) produces), takes the legacy error path instead of loading.
        arguments?.let { bundle ->
            BundleCompat.getParcelable(bundle, KEY_ACCOUNT_DOMAIN_INTERNAL, Account::class.java)?.let {
                presenter.load(it)
            } ?: showGenericErrorLegacy()
        } ?: showGenericErrorLegacy()
    }

    override fun showAccountHeader(viewObject: AccountHeaderViewObject) {
        viewBinding?.balanceValueView?.text = ValueFormatterAmount.finalFormattedValue(viewObject.balance)
    }

    override fun showFeedback() {
        // Anchors the bar to the toolbar's parent when the host is a BaseMvpActivity and passes
        // null otherwise. The bar appears two seconds after this call.
        FeedbackBar.create(FeedbackType.INTEREST_RATE_INFORMATION, (activity as? BaseMvpActivity<*, *>)?.toolbar?.parent).showAfter(2.toDuration(DurationUnit.SECONDS))
    }

    override fun showApiError() {
        viewBinding?.let {
            it.recyclerView.hide()
            it.layoutError.layout.show()
        }
    }

    override fun onBackPress(): Boolean {
        presenter.trackBackPressed()
        // Returns true in every case, after tracking.
        return true
    }

    companion object {
        private const val KEY_ACCOUNT_DOMAIN_INTERNAL = "selectedAccountInfo"
        fun newInstance(account: Account?) = InterestRateInformationFragment().apply {
            arguments = Bundle().apply {
                account?.let { putParcelable(KEY_ACCOUNT_DOMAIN_INTERNAL, it) }
            }
        }
    }
}
