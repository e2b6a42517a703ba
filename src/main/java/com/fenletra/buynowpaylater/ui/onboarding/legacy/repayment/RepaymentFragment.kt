/*
 * Shows the repayment-account step of the onboarding flow. The host builds it through newInstance
 * with an entry point and account number, createPresenter turns the entry point into analytics for
 * Screen.REPAYMENT, and onViewCreated hands both arguments to the presenter. The presenter then
 * drives the screen through the RepaymentView methods, which fill texts or list eligible accounts.
 * It also uses them to forward navigation, titles and error pages to the host through
 * RepaymentCallback.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.buynowpaylater.ui.R as AppResources
import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalyticsFactory
import com.fenletra.buynowpaylater.ui.api.navigation.EntryPoint
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterFragmentRepaymentBinding
import com.fenletra.buynowpaylater.ui.extension.isFragmentInvalid
import com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage.viewitem.PageType
import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.screen.Screen
import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.viewitem.AnalyticsItem
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.di.RepaymentFactory
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.listener.RepaymentCallback
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.viewitem.ErrorViewItem
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.viewitem.RepaymentViewItem
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.viewitem.SuccessViewItem
import com.fenletra.core.accessibilityextension.setCompatAccessibilityHeader
import com.fenletra.honeycomb.adapters.AccountRadioButtonAdapter
import com.fenletra.honeycomb.adapters.AccountSelectableAdapterModel
import com.fenletra.honeycomb.divider.DividerFullItemDecoration
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.listeners.BackPressListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Buy Now Pay Later repayment for existing account holder or fresh start onboarding.
 *
 * @suppress
 */
@AndroidEntryPoint
class RepaymentFragment : Hilt_RepaymentFragment<RepaymentView, RepaymentPresenter>(), RepaymentView,
    BackPressListener {

    /**
     * Holds the eligible accounts and the radio selection; the button click reads the checked
     * account from this same instance, so it must be the adapter attached in showEligibleAccounts.
     */
    private val accountRadioButtonAdapter = AccountRadioButtonAdapter()

    @Inject
    lateinit var analyticsFactory: BuyNowPayLaterAnalyticsFactory

    @Inject
    lateinit var repaymentFactory: RepaymentFactory

    /**
     * Host activity, set in onAttach and cleared in onDetach; while it is null, every navigation,
     * title and error-page call below does nothing.
     */
    private var callback: RepaymentCallback? = null
    private var viewBinding: BuyNowPayLaterFragmentRepaymentBinding by viewBinding()

    /**
     * If the entry point argument is absent, entryPoint is null and goes to the analytics factory
     * as is; no check happens here.
     */
    override fun createPresenter(): RepaymentPresenter {
        // From API 33 the typed getSerializable overload is used; older versions use the untyped
        // call with a nullable cast, so a missing key yields null on both paths.
        val entryPoint = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(EXTRA_ENTRY_POINT, EntryPoint::class.java)
        } else {
            arguments?.getSerializable(EXTRA_ENTRY_POINT) as EntryPoint?
        }

        return repaymentFactory.create(
            analytics = analyticsFactory.create(entryPoint = entryPoint, screen = Screen.REPAYMENT)
        )
    }

    /**
     * Shared by the regular and manage-account variants; a null item leaves the header,
     * description and button texts unchanged.
     */
    private fun showLocalContent(viewItem: RepaymentViewItem?) {
        if (viewItem != null) {
            with(viewBinding) {
                repaymentHeader.text = viewItem.headerText
                repaymentHeader.setCompatAccessibilityHeader(true)
                repaymentDescription.text = viewItem.bodyText
                repaymentButton.text = viewItem.actionButtonText
            }
        }
    }

    override fun gotoNextPage(accountNumber: String) {
        callback?.showSetPinPage(accountNumber)
    }

    /**
     * Fields of a null viewItem are passed as null, while the analytics item is always forwarded.
     */
    override fun gotoSuccessPage(viewItem: SuccessViewItem?, analytics: AnalyticsItem) {
        callback?.showSuccessPage(
            headerText = viewItem?.headerText,
            bodyText = viewItem?.bodyText,
            actionButtonText = viewItem?.actionButtonText,
            analyticsItem = analytics
        )
    }

    /**
     * Clears the title to an empty string, unlike updateTitle, which sets the onboarding header
     * text.
     */
    override fun initializeTitle() {
        callback?.updateTitle("")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Safe cast: a host that does not implement RepaymentCallback leaves callback null instead
        // of throwing.
        callback = context as? RepaymentCallback
    }

    /**
     * Consumes the press, after letting the presenter handle it, only when the tag is known and
     * the fragment is not invalid; otherwise it returns false so others can handle it.
     */
    override fun onBackPress(): Boolean {
        return if (FRAGMENT_TAG != null && !isFragmentInvalid(FRAGMENT_TAG)) {
            presenter.onBackPressed()
            true
        } else {
            false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = BuyNowPayLaterFragmentRepaymentBinding.inflate(
            /* inflater = */ inflater,
            /* parent = */ container,
            /* attachToParent = */ false
        )

        return viewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read back under the same keys that newInstance writes.
        val accountNumber = arguments?.getString(EXTRA_ACCOUNT_NUMBER)
        val entryPoint = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(EXTRA_ENTRY_POINT, EntryPoint::class.java)
        } else {
            arguments?.getSerializable(EXTRA_ENTRY_POINT) as EntryPoint?
        }

        // The click always reaches the presenter with whatever the adapter reports as checked; the
        // presenter decides what follows.
        viewBinding.repaymentButton.setOnClickListener {
            presenter.onNextButtonClicked(
                account = accountRadioButtonAdapter.getCheckedAccount()
            )
        }

        when {
            // The presenter starts only when both arguments are present; otherwise the host shows
            // its error page with every parameter left at its null default.
            accountNumber != null && entryPoint != null -> {
                presenter.onViewCreated(entryPoint, accountNumber)
            }
            else -> {
                // Missing arguments: fall back to the generic error page.
                callback?.showErrorPage()
            }
        }
    }

    override fun prepareResultForEntryPoint(accountId: Long?) {
        callback?.prepareResultForEntryPoint(accountId)
    }

    override fun showAccountNotSelectedError() {
        val title = getString(AppResources.string.buy_now_pay_later_repayment_not_selected_title)
        val message = getString(
            AppResources.string.buy_now_pay_later_repayment_not_selected_description
        )
        showErrorDialog(title, message, null)
    }

    override fun showEligibleAccounts(accounts: List<AccountSelectableAdapterModel.AccountSelectableModel>) {
        // Does nothing once the fragment has no context; otherwise it reveals the account section
        // and submits the list to the adapter the button reads from.
        context?.let {
            viewBinding.repaymentLayout.visibility = View.VISIBLE
            viewBinding.repaymentRecyclerView.adapter = accountRadioButtonAdapter
            viewBinding.repaymentRecyclerView.layoutManager = LinearLayoutManager(it)
            viewBinding.repaymentRecyclerView.addItemDecoration(
                DividerFullItemDecoration(
                    context = it
                )
            )
            accountRadioButtonAdapter.submitList(accounts)
        }
    }

    /**
     * Uses the ERROR_PAGE path and, unlike showIneligibleAccountPage, passes no action button URL.
     */
    override fun showErrorHandlingPage(viewItem: ErrorViewItem?, analytics: AnalyticsItem) {
        callback?.showErrorPage(
            pageName = PageType.ERROR_PAGE.path,
            headerText = viewItem?.headerText,
            bodyText = viewItem?.bodyText,
            icon = viewItem?.icon,
            actionButtonText = viewItem?.actionButtonText,
            analyticsItem = analytics
        )
    }

    /**
     * Uses the INELIGIBLE_PAGE path and also forwards the action button URL.
     */
    override fun showIneligibleAccountPage(viewItem: ErrorViewItem?, analytics: AnalyticsItem) {
        callback?.showErrorPage(
            pageName = PageType.INELIGIBLE_PAGE.path,
            headerText = viewItem?.headerText,
            bodyText = viewItem?.bodyText,
            icon = viewItem?.icon,
            actionButtonText = viewItem?.actionButtonText,
            actionButtonUrl = viewItem?.actionButtonUrl,
            analyticsItem = analytics
        )
    }

    override fun showManageAccountContents(viewItem: RepaymentViewItem?) {
        showLocalContent(viewItem)
    }

    /**
     * Fallback texts from string resources for the manage-account variant, used instead of a
     * RepaymentViewItem.
     */
    override fun showManageAccountLocalContents() {
        with(viewBinding) {
            repaymentHeader.text = getString(
                AppResources.string.buy_now_pay_later_repayment_header_title_manage_account
            )
            repaymentHeader.setCompatAccessibilityHeader(true)
            repaymentDescription.text = getString(
                AppResources.string.buy_now_pay_later_repayment_description_manage_account
            )
            repaymentButton.text = getString(
                AppResources.string.buy_now_pay_later_repayment_button_manage_account
            )
        }
    }

    override fun showRegularContents(viewItem: RepaymentViewItem?) {
        showLocalContent(viewItem)
    }

    /**
     * Fallback texts from string resources for the onboarding variant, used instead of a
     * RepaymentViewItem.
     */
    override fun showRegularLocalContents() {
        with(viewBinding) {
            repaymentHeader.text = getString(
                AppResources.string.buy_now_pay_later_repayment_header_title_onboarding
            )
            repaymentHeader.setCompatAccessibilityHeader(true)
            repaymentDescription.text = getString(
                AppResources.string.buy_now_pay_later_repayment_description_onboarding
            )
            repaymentButton.text = getString(
                AppResources.string.buy_now_pay_later_repayment_button_onboarding
            )
        }
    }

    override fun updateNavigationButton() {
        callback?.showCloseButton()
    }

    override fun updateTitle() {
        callback?.updateTitle(
            getString(AppResources.string.buy_now_pay_later_repayment_header_title_onboarding)
        )
    }

    companion object {

        private const val EXTRA_ACCOUNT_NUMBER = "accountNumber"
        private const val EXTRA_ENTRY_POINT = "entryPoint"

        /**
         * canonicalName is nullable, so onBackPress checks it before use.
         */
        val FRAGMENT_TAG: String? = RepaymentFragment::class.java.canonicalName

        /**
         * Stores both values in the fragment's arguments, which are kept when the system recreates
         * the fragment, so createPresenter and onViewCreated can read them again.
         */
        @JvmStatic
        fun newInstance(
            entry: EntryPoint,
            accountNumber: String
        ) = RepaymentFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_ENTRY_POINT, entry)
                putString(EXTRA_ACCOUNT_NUMBER, accountNumber)
            }
        }
    }
}
