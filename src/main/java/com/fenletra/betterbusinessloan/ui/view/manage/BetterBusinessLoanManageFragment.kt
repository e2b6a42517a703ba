/*
 * Shows the loan management screen as a list whose content comes from the presenter. On first
 * creation the fragment reads an AccountSummary from its arguments and passes it to
 * presenter.onViewCreate. The presenter then calls back through the view methods to show shimmers,
 * panels, the account visual or an error, or to start repayment. Repayment runs in a separate
 * activity, and its result can trigger presenter.refreshPanels. The adapter and the hasLoadedView
 * flag outlive the view, so a recreated view reuses the list state instead of starting over.
 */
package com.fenletra.betterbusinessloan.ui.view.manage

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.accounts.details.business.api.model.AccountVisualType
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem
import com.fenletra.betterbusinessloan.business.model.ErrorContent
import com.fenletra.betterbusinessloan.data.model.AccountInfo
import com.fenletra.betterbusinessloan.data.model.ManageLoanResponse
import com.fenletra.betterbusinessloan.ui.databinding.FragmentBetterBusinessLoanManageBinding
import com.fenletra.betterbusinessloan.ui.nav.repayment.RepaymentRoute
import com.fenletra.betterbusinessloan.ui.nav.repayment.RepaymentScreenNavigation
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class BetterBusinessLoanManageFragment :
    Hilt_BetterBusinessLoanManageFragment<BetterBusinessLoanManageView, BetterBusinessLoanManagePresenter>(),
    BetterBusinessLoanManageView {

    @Inject
    lateinit var accountManagePresenter: BetterBusinessLoanManagePresenter

    private var viewBinding: FragmentBetterBusinessLoanManageBinding by viewBinding()
    /**
     * Kept after the view is destroyed, so a recreated list gets back the items it had. Every view
     * callback uses it with ?., so calls made while it is still null are dropped.
     */
    private var accountManagementAdapter: BetterBusinessLoanManageAdapter? = null
    /**
     * The launcher is registered while the fragment is being constructed, which is before it is
     * created, as registerForActivityResult requires. The panels refresh only when the result is
     * RESULT_OK and the "refreshNeeded" extra is true. A cancel or a missing extra leaves the list
     * unchanged.
     */
    private val manageScreenLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data?.getBooleanExtra("refreshNeeded", false) == true) {
                presenter.refreshPanels()
            }
        }
    }

    /**
     * Stays false until the first onResume, so the first pass through onViewCreated always does
     * the full setup.
     */
    private var hasLoadedView = false

    companion object {
        fun newInstance(account: AccountSummary) = BetterBusinessLoanManageFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ACCOUNT_SUMMARY, account)
            }
        }
    }

    /**
     * Supplies the Hilt-injected presenter to the base class instead of building a new one.
     */
    override fun createPresenter(): BetterBusinessLoanManagePresenter = accountManagePresenter

    private fun initManageList() {
        // With no activity attached, the list is not set up and the adapter stays null.
        activity?.let {
            viewBinding.bblManageList.run {
                // A new layout manager is created on each call, because each recreated
                // RecyclerView needs its own.
                LinearLayoutManager(activity).also { manager ->
                    manager.orientation = LinearLayoutManager.VERTICAL
                    layoutManager = manager
                }

                // The elvis keeps the first adapter for later views, and that adapter is given the
                // presenter.
                accountManagementAdapter = accountManagementAdapter ?: BetterBusinessLoanManageAdapter(presenter)
                adapter = accountManagementAdapter
            }
        }
    }

    override fun hideShimmersLoading() {
        accountManagementAdapter?.hideShimmersLoading()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentBetterBusinessLoanManageBinding.inflate(inflater, container, false)

        // When baseMvpActivity is null, the toolbar is not installed as the action bar and gets no
        // close icon.
        baseMvpActivity?.run {
            setSupportActionBar(viewBinding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeButtonEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.icon_control_close24)
            supportActionBar?.setHomeActionContentDescription(com.fenletra.netbank.ui.base.R.string.btn_close)
        }

        viewBinding.toolbar.applyEdgeToEdgePadding()
        viewBinding.bblManageList.applyEdgeToEdgePadding(
            top = false,
            bottom = true,
            paddingBottom = resources.getDimensionPixelSize(R.dimen.spacing7x)
        )
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        hasLoadedView = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated runs again when the view is recreated after a back navigation; once
        // onResume has set the flag, the new list only gets the existing adapter back and the
        // presenter is not restarted.
        if (hasLoadedView) {
            initManageList()
            return
        }

        // The title is set only on the first load.
        activity?.run { title = getString(com.fenletra.betterbusinessloan.ui.R.string.manage_account) }

        initManageList()

        // A missing arguments bundle and a missing AccountSummary both end in
        // showGenericErrorLegacy, and in either case the presenter is never started.
        arguments?.let {
            val accountSummary: AccountSummary? = BundleCompat.getParcelable(it, ACCOUNT_SUMMARY, AccountSummary::class.java)
            accountSummary?.let {
                presenter.onViewCreate(it)
            } ?: showGenericErrorLegacy()
        } ?: showGenericErrorLegacy()
    }

    override fun showAccountVisual() {
        // The visual item always uses the LOAN_AND_LENDING type.
        accountManagementAdapter?.addVisualItemToTop(BetterBusinessLoanManageListItem.AccountVisualItem(AccountVisualType.LOAN_AND_LENDING))
    }

    override fun showError(errorContent: ErrorContent) {
        // The error destination gets its title and subtitle from ErrorContent.
        this@BetterBusinessLoanManageFragment.findNavController().navigate(
            BetterBusinessLoanManageFragmentDirections.navigateToErrorFragment(
                errorContent.labelTitle,
                errorContent.labelSubTitle
            )
        )
    }

    override fun showShimmersLoading() {
        accountManagementAdapter?.showShimmersLoading()
    }

    override fun startRepaymentFlow(
        productName: String,
        destination: RepaymentRoute,
        manageLoanResponse: ManageLoanResponse?,
        accountInfo: AccountInfo?
    ) {
        // The intent uses default ConfigurationParameters.
        val intent = ComposeNavigationHostActivity.createIntent(
            context = requireContext(),
            navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
                componentNavigation = RepaymentScreenNavigation(
                    startDestination = destination,
                    productName = productName,
                    accountInfo = accountInfo,
                    manageLoanResponse = manageLoanResponse
                )
            ),
            configurationParameters = ComposeNavigationHostActivity.ConfigurationParameters()
        )

        // The intent is launched through manageScreenLauncher so the result comes back to the
        // callback that may refresh the panels.
        manageScreenLauncher.launch(intent)
    }

    override fun toDeepLink(deepLink: String, isSsoStepUp: Boolean) {
        // Both deep-link methods do nothing when baseMvpActivity is null.
        baseMvpActivity?.openLink(deepLink, isSsoStepUp)
    }

    override fun toDeepLinkWithExternalBrowser(deepLink: String) {
        baseMvpActivity?.openSsoLinkInExternalBrowser(deepLink)
    }

    override fun updateManagePanels(accountManageItems: List<BetterBusinessLoanManageListItem>) {
        accountManagementAdapter?.updateManagePanels(accountManageItems)
    }
}
