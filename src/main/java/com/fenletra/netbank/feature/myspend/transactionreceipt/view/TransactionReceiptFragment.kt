/*
 * Hosts the transaction receipt screen. It renders a list of receipt rows and turns each UI state
 * from the view model into navigation, dialogs, menu changes and accessibility announcements. User
 * input and the results of launched activities go back to the view model as UI events; user input
 * here means back presses, the share menu item, list row callbacks and dialog buttons. Most
 * actions carried in the state are one-shot: after acting on one, the fragment sends the matching
 * Reset event so the view model can clear it. The activity-result launchers are registered as
 * fields, so they exist before the fragment reaches the started state, as the result API requires.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.chat.ceba.business.chat.contextual.TransactionDetails
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderContent
import com.fenletra.netbank.feature.myspend.transactionhintdetail.view.TransactionHintDetailActivity
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptBaseItem
import com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel.FinishType
import com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel.RetrieveMerchantOrderResult
import com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel.ShareReceipt
import com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel.TransactionReceiptUiEvent
import com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel.TransactionReceiptUiState
import com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel.TransactionReceiptViewModel
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.netbank.navigation.LoginNav
import com.fenletra.netbank.navigation.MerchantTokenisationNav
import com.fenletra.netbank.navigation.PaymentMandatesNav
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.utils.IntentUtils
import com.fenletra.recategorisation.ui.api.ChangeCategoryNav
import com.fenletra.transactions.details.data.api.model.Hint
import com.fenletra.transactions.details.data.api.model.HintDetail
import com.fenletra.transactions.details.ui.api.navigation.TransactionReceiptOutboundNavigation
import com.fenletra.ui.transactionreceipt.R
import com.fenletra.ui.transactionreceipt.databinding.FragmentTransactionReceiptBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val RETRIEVE_MERCHANT_ORDER_HISTORY_ERROR_OK_ACTION_ID = 521

private const val RETRIEVE_MERCHANT_ORDER_HISTORY_ERROR_TRY_AGAIN_ACTION_ID = 621
private const val ANNOUNCEMENT_DELAY = 1_000L

@AndroidEntryPoint
@SuppressWarnings("TooManyFunctions")
internal class TransactionReceiptFragment :
    Hilt_TransactionReceiptFragment<TransactionReceiptUiState, TransactionReceiptUiEvent, TransactionReceiptViewModel>(),
    CommonDialogs,
    Deeplinking,
    DialogHandler {
    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    @Inject
    lateinit var categoryDrillDownNav: CategoryDrillDownNav

    @Inject
    lateinit var changeCategoryNav: ChangeCategoryNav

    @Inject
    lateinit var dashboardNav: DashboardNav

    @Inject
    lateinit var loginNav: LoginNav

    @Inject
    lateinit var merchantTokenisationNav: MerchantTokenisationNav

    @Inject
    lateinit var paymentMandatesNav: PaymentMandatesNav

    @Inject
    lateinit var outboundNavigation: TransactionReceiptOutboundNavigation

    /**
     * Scoped to this fragment through viewModels(), so it outlives configuration changes along
     * with the fragment.
     */
    override val viewModel: TransactionReceiptViewModel by viewModels()

    /**
     * Built once, on first access, from the view model. It is handed to the adapter when
     * showTransactionDetail first creates it.
     */
    private val adapterBehaviour: TransactionReceiptAdapterBehaviour by lazy {
        TransactionReceiptAdapterBehaviour(viewModel)
    }

    /**
     * Only a RESULT_OK result that carries a category identifier extra produces
     * ChangeCategorySuccess. A cancelled result, or one without the extra, sends nothing.
     */
    private val changeCategoryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.getStringExtra("ResultKey.CATEGORY_IDENTIFIER")?.let { identifier ->
                viewModel.onUiEvent(TransactionReceiptUiEvent.ChangeCategorySuccess(identifier))
            }
        }
    }

    /**
     * Sends ReturnFromCategorySummary for every result, whatever the result code.
     */
    private val categoryDrillDownLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.onUiEvent(TransactionReceiptUiEvent.ReturnFromCategorySummary)
    }

    private var viewBinding: FragmentTransactionReceiptBinding by viewBinding()

    /**
     * Lazy, so getString runs at the first share, when the fragment is attached, and not during
     * construction.
     */
    private val shareReceiptSubject: String by lazy {
        "Acme app - ${getString(BaseResources.string.validation_pay_to_other_title)}"
    }
    /**
     * Created on the first state render by showTransactionDetail and reused after that.
     */
    private var adapter: TransactionReceiptAdapter? = null
    /**
     * Only a RESULT_OK result with a cache key extra forwards UpdateHintPageCacheKey; any other
     * result is ignored.
     */
    private val hintDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.getStringExtra("TransactionHintDetailActivity.HINT_DETAIL_CACHE_KEY")?.let { cacheKey ->
                viewModel.onUiEvent(TransactionReceiptUiEvent.UpdateHintPageCacheKey(cacheKey))
            }
        }
    }

    /**
     * Notifies the view model on return from the consent screen, whatever the result code.
     */
    private val consentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.onUiEvent(TransactionReceiptUiEvent.ReturnFromConsent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every back press goes to the view model as a Back event instead of the default handling.
        // Because the callback is tied to this fragment, it is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onUiEvent(TransactionReceiptUiEvent.Back)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentTransactionReceiptBinding.inflate(layoutInflater, container, false)

        // Runs on every view creation, before the view is returned to the framework.
        authenticationEnforcer.enforceAuthentication(this)
        listenToWindowInsets()

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBar()

        // The menu is shown only while the view lifecycle is at least RESUMED. The provider is
        // removed when the view lifecycle is destroyed.
        activity?.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.menu_transaction_receipt, menu)
                    // Share visibility is read from the view model's current state when the menu
                    // is inflated. updateShareMenu forces the menu to be rebuilt so that a changed
                    // showShare takes effect.
                    menu.findItem(R.id.transaction_receipt_share)?.isVisible = (viewModel.viewState.value as TransactionReceiptUiState).showShare
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    if (menuItem.itemId == R.id.transaction_receipt_share) {
                        viewModel.onUiEvent(TransactionReceiptUiEvent.ShareReceipt)
                        return true
                    }
                    return false
                }
            }, viewLifecycleOwner, Lifecycle.State.RESUMED
        )
    }

    /**
     * Each field of the state triggers one action. One-shot fields are followed by their Reset
     * event so the next render does not repeat them. showLogin, showDashboard, isLoading, the
     * error banner, the chat context and finishType are instead applied from the state on every
     * render.
     */
    override fun handleViewState(viewState: TransactionReceiptUiState) {
        if (viewState.showLogin) {
            showLogin()
        }

        if (viewState.overrideUpContentDesc) {
            setTitleAndNavigationDescription()
            viewModel.onUiEvent(TransactionReceiptUiEvent.ResetOverrideUpContentDesc)
        }

        // The list is resubmitted on every render, even when only a flag has changed.
        showTransactionDetail(viewState.receiptItems)

        // Showing or hiding runs on every state, so the progress dialog follows isLoading.
        if (viewState.isLoading) {
            forceShowProgressDialog(this)
        } else {
            hideProgressDialog(this)
        }

        if (viewState.isGenericError) {
            showGenericErrorAlertDialog(this)
            viewModel.onUiEvent(TransactionReceiptUiEvent.ResetGenericError)
        }

        // Legacy and current change-category params go through separate overloads but share one
        // reset event.
        viewState.changeCategoryLaunchParamsLegacy?.let {
            changeCategory(it)
            viewModel.onUiEvent(TransactionReceiptUiEvent.ResetChangeCategoryLaunchParams)
        }

        viewState.changeCategoryLaunchParams?.let {
            changeCategory(it)
            viewModel.onUiEvent(TransactionReceiptUiEvent.ResetChangeCategoryLaunchParams)
        }

        viewState.categoryDrilldownLaunchParams?.let {
            showCategoryDrilldown(it)
            viewModel.onUiEvent(TransactionReceiptUiEvent.ResetCategoryDrilldownLaunchParams)
        }

        viewState.externalLink?.let {
            showExternalLink(it)
            viewModel.onUiEvent(TransactionReceiptUiEvent.ResetExternalLink)
        }

        // A non-null chat context shows the contextual chat view and passes it the transaction
        // details with this screen's id and name. A null context hides the view.
        viewState.chatContext?.let {
            setChatContextualViewEnabled(true)
            setTransactionHistoryContext(it)
        } ?: setChatContextualViewEnabled(false)

        // Showing the banner also schedules a spoken announcement of the error after
        // ERROR_BANNER_DELAY.
        if (viewState.isBusinessCashFlowError) {
            showErrorBannerTile()
        } else {
            hideErrorBannerTile()
        }

        if (viewState.updateShare) {
            updateShareMenu()
            viewModel.onUiEvent(TransactionReceiptUiEvent.ResetUpdateShare)
        }

        viewState.shareReceipt?.let {
            shareReceipt(it)
            viewModel.onUiEvent(TransactionReceiptUiEvent.ResetShareReceipt)
        }

        // Each merchant order result leads to one outcome. Error shows an error dialog, while
        // revoked consent, empty history and success each open a merchant screen. The reset
        // follows in every case.
        viewState.retrieveMerchantOrderResult?.let {
            when (it) {
                is RetrieveMerchantOrderResult.Error -> {
                    showRetrieveMerchantOrderHistoryError(it.merchantOrderContent)
                }

                is RetrieveMerchantOrderResult.ConsentRevoked -> {
                    showMerchantRevokedConsent(it.merchantName)
                }

                is RetrieveMerchantOrderResult.Empty -> {
                    showMerchantEmptyOrderHistory(it.merchantName)
                }

                is RetrieveMerchantOrderResult.Success -> {
                    showMerchantOrderHistory(it.merchantName)
                }
            }

            viewModel.onUiEvent(TransactionReceiptUiEvent.ResetMerchantOrderResult)
        }

        if (viewState.showDashboard) {
            returnToDashboard()
        }

        // A finish with no category change ends with RESULT_CANCELED. Business cash flow ends with
        // RESULT_OK and an empty intent. A category change ends with RESULT_OK plus transaction
        // id, status and category name extras. A null finish type leaves the screen open.
        when (viewState.finishType) {
            FinishType.FinishWithNoCategoryChange -> terminate(null)

            FinishType.FinishFromBusinessCashFlow -> terminate(Intent())

            is FinishType.FinishWithCategoryChange -> {
                terminate(Intent().apply {
                    val finishType = viewState.finishType as FinishType.FinishWithCategoryChange
                    putExtra("ResultKey.TRANSACTION_IDENTIFIER", finishType.transactionId)
                    putExtra("ResultKey.TRANSACTION_STATUS", finishType.transactionStatus)
                    putExtra("ResultKey.TRANSACTION_CATEGORY_NAME", finishType.categoryName)
                })
            }

            null -> {
            }
        }

        // The reset is sent even when promptForConsent skips the launch because a field is null.
        viewState.merchantConsent?.let {
            promptForConsent(
                merchantName = it.merchantName,
                merchantCustomerId = it.merchantCustomerId,
                url = it.consentUrl
            )
            viewModel.onUiEvent(TransactionReceiptUiEvent.ResetMerchantConsent)
        }

        // Opens the hint detail screen; when that screen returns OK, its cache key comes back
        // through hintDetailLauncher.
        viewState.hintDetail?.let {
            showHintDetail(
                hint = it.hint,
                productId = it.productId,
                category = it.category,
                transactionCategory = it.transactionCategory,
                latestHintDetail = it.hintDetail
            )
            viewModel.onUiEvent(TransactionReceiptUiEvent.ResetHintDetail)
        }

        if (viewState.showMandateDetails) {
            navigateToMandateDetails()
            viewModel.onUiEvent(TransactionReceiptUiEvent.ResetMandateDetailsFlag)
        }
    }

    private fun changeCategory(launchParams: ChangeCategoryNav.LaunchParams) {
        // Both overloads launch through changeCategoryLauncher, so either path returns its result
        // to the same handler, and both apply the same pending transition.
        changeCategoryLauncher.launch(changeCategoryNav.createChangeCategoryIntent(launchParams, context))

        activity?.overridePendingTransition(
            BaseResources.anim.slide_in_left_animation,
            BaseResources.anim.noanim_exit
        )
    }

    private fun changeCategory(launchParams: TransactionReceiptOutboundNavigation.ChangeCategoryLaunchParams) {
        changeCategoryLauncher.launch(outboundNavigation.createChangeCategoryIntent(launchParams, requireContext()))

        activity?.overridePendingTransition(
            BaseResources.anim.slide_in_left_animation,
            BaseResources.anim.noanim_exit
        )
    }

    @SuppressWarnings("MagicNumber")
    private fun announceBannerTileErrorDelayed() {
        // Returns early when accessibility is off, so no coroutine is started.
        if (!AccessibilityUtils.isAccessibilityEnabled(requireContext())) return

        // Runs in the fragment's lifecycleScope, so the pending delay is cancelled if the fragment
        // is destroyed. The finishing check skips the announcement when the activity closes during
        // the wait.
        lifecycleScope.launch {
            delay(ERROR_BANNER_DELAY)
            if (activity?.isFinishing != true) {
                AccessibilityUtils.queueEvent(
                    requireContext(),
                    getString(R.string.business_cash_flow_exclusion_toggle_error),
                    AccessibilityEvent.TYPE_ANNOUNCEMENT
                )
            }
        }
    }

    private fun hideErrorBannerTile() {
        viewBinding.errorBannerTile.visibility = View.GONE
    }

    private fun listenToWindowInsets() {
        // The toolbar and the list both get padding from the window insets.
        viewBinding.toolbar.applyEdgeToEdgePadding()
        viewBinding.recyclerView.applyEdgeToEdgePadding()
    }

    private fun navigateToMandateDetails() {
        startActivity(paymentMandatesNav.createIntent())
    }

    private fun promptForConsent(merchantName: String?, merchantCustomerId: String?, url: String?) {
        // All three values are required. For example, a null consent URL means nothing is launched
        // and no transition is applied.
        if (merchantName != null && merchantCustomerId != null && url != null) {
            consentLauncher.launch(merchantTokenisationNav.createMerchantConsentIntent(merchantName, merchantCustomerId, url))
            activity?.overridePendingTransition(
                BaseResources.anim.scene_in_rightleft,
                BaseResources.anim.noanim_exit
            )
        }
    }

    private fun returnToDashboard() {
        // Starts the dashboard and then finishes this activity, so the receipt is not left behind
        // it.
        startActivity(dashboardNav.createDashboardIntent())
        activity?.finish()
    }

    private fun setActionBar() {
        // Only an AppCompatActivity host gets the toolbar as its support action bar, with up
        // navigation enabled and an empty title.
        val activity = activity as? AppCompatActivity

        activity?.let {
            activity.setSupportActionBar(viewBinding.toolbar)

            activity.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                title = ""
            }
        }
    }

    private fun setChatContextualViewEnabled(isEnabled: Boolean) {
        viewBinding.chatContextualView.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    private fun setTitleAndNavigationDescription() {
        // Sets the up button's spoken label to the navigate_up string.
        AccessibilityUtils.setNavigateUpContentDescription(requireActivity(), BaseResources.string.navigate_up)
    }

    private fun setTransactionHistoryContext(transactionDetails: TransactionDetails) {
        viewBinding.chatContextualView.setTransactionHistoryContext(transactionDetails, SCREEN_ID, SCREEN_NAME)
    }

    private fun shareReceipt(receipt: ShareReceipt) {
        // The share text comes from the receipt's format resource, with its args spread as vararg
        // format arguments. For example, args [a, b] fill the first and second placeholders in
        // order.
        startActivity(
            IntentUtils.getTextSharingIntent(
                emailSubject = shareReceiptSubject,
                text = getString(
                    receipt.receiptFormatRes,
                    *receipt.args.toTypedArray()
                )
            )
        )
    }

    private fun showCategoryDrilldown(launchParams: CategoryDrillDownNav.LaunchParams) {
        categoryDrillDownLauncher.launch(categoryDrillDownNav.createCategoryDrillDownIntent(launchParams, context))
    }

    private fun showErrorBannerTile() {
        viewBinding.errorBannerTile.visibility = View.VISIBLE
        announceBannerTileErrorDelayed()
    }

    private fun showExternalLink(url: String?) {
        // A null URL is ignored; any other URL is passed to openLink.
        url?.let {
            openLink(this, it)
        }
    }

    private fun showHintDetail(
        hint: Hint,
        productId: String,
        category: com.fenletra.netbank.feature.category.Category?,
        transactionCategory: com.fenletra.moneymanagement.transactioncategories.business.api.model.Category?,
        latestHintDetail: HintDetail?
    ) {
        // The intent is built with the application context, and its result comes back to
        // hintDetailLauncher.
        hintDetailLauncher.launch(
            TransactionHintDetailActivity.createIntent(
                requireActivity().applicationContext,
                productId,
                hint,
                true,
                category,
                transactionCategory,
                latestHintDetail
            )
        )
        activity?.overridePendingTransition(
            BaseResources.anim.slide_in_left_animation,
            BaseResources.anim.noanim_exit
        )
    }

    private fun showLogin() {
        // The login intent is built from the current activity's intent. The activity is finished
        // even when no intent is available.
        activity?.intent?.let {
            startActivity(loginNav.createLoginIntent(it, context))
        }
        activity?.finish()
    }

    private fun showMerchantEmptyOrderHistory(merchantName: String) {
        startActivity(merchantTokenisationNav.createMerchantEmptyOrderHistoryIntent(merchantName))
    }

    private fun showMerchantOrderHistory(merchantName: String) {
        startActivity(merchantTokenisationNav.createMerchantOrderHistoryIntent(merchantName))
    }

    private fun showMerchantRevokedConsent(merchantName: String) {
        startActivity(merchantTokenisationNav.createMerchantRevokedConsentIntent(merchantName))
    }

    private fun showRetrieveMerchantOrderHistoryError(merchantOrderContent: MerchantOrderContent) {
        // Both buttons use the DISMISS action type, so the dialog closes either way. Their action
        // ids, 521 and 621, are routed by onDialogActionClicked.
        DialogAlert.newInstance(
            -1,
            null,
            merchantOrderContent.common.errorRetrieveOrderHistoryTitle,
            merchantOrderContent.common.errorRetrieveOrderHistoryTitle,
            merchantOrderContent.common.errorRetrieveOrderHistoryMessage,
            merchantOrderContent.common.errorRetrieveOrderHistoryMessage,
            DialogAction(
                DISMISS_DIALOG_ACTION_ID,
                null,
                getString(BaseResources.string.btn_okay),
                getString(BaseResources.string.btn_okay),
                DialogAction.ActionType.DISMISS
            ),
            DialogAction(
                RETRY_DIALOG_ACTION_ID,
                null,
                getString(BaseResources.string.btn_try_again),
                getString(BaseResources.string.btn_try_again),
                DialogAction.ActionType.DISMISS
            )
        ).show(this)
    }

    private fun showTransactionDetail(items: List<TransactionReceiptBaseItem>) {
        // The first call creates the adapter and attaches it with a linear layout manager; later
        // calls only submit the new items.
        adapter ?: run {
            adapter = TransactionReceiptAdapter(adapterBehaviour)
            viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
            viewBinding.recyclerView.adapter = adapter
        }

        adapter?.submitList(items)
    }

    private fun terminate(intent: Intent?) {
        // A null intent sets RESULT_CANCELED, and any intent, even an empty one, sets RESULT_OK.
        // finishAfterTransition lets exit transitions run before the activity closes.
        intent?.let {
            activity?.setResult(Activity.RESULT_OK, intent)
        } ?: run {
            activity?.setResult(Activity.RESULT_CANCELED)
        }

        activity?.finishAfterTransition()
    }

    private fun updateShareMenu() {
        // Rebuilds the options menu, which runs onCreateMenu again and rereads showShare.
        activity?.invalidateMenu()
    }

    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        // Only the two merchant order history dialog ids are handled; other action ids are
        // ignored.
        when (actionId) {
            DISMISS_DIALOG_ACTION_ID -> {
                viewModel.onUiEvent(TransactionReceiptUiEvent.DismissRetrieveMerchantOrderHistoryError)
            }

            RETRY_DIALOG_ACTION_ID -> {
                viewModel.onUiEvent(TransactionReceiptUiEvent.RetryRetrieveMerchantOrderHistory)
            }
        }
    }

    @SuppressWarnings("VAR")
    companion object {
        /**
         * Screen identifiers passed to the chat contextual view together with the transaction
         * details.
         */
        private const val SCREEN_ID = "receipt-pg"
        private const val SCREEN_NAME = "transaction-details"

        /**
         * Represents the delay in milliseconds before an accessibility event is queued.
         */
        private const val ERROR_BANNER_DELAY = 1000L

        /**
         * Action ids given to the buttons of the merchant order history error dialog and matched
         * in onDialogActionClicked.
         */
        private const val DISMISS_DIALOG_ACTION_ID = 521

        private const val RETRY_DIALOG_ACTION_ID = 621
    }
}
