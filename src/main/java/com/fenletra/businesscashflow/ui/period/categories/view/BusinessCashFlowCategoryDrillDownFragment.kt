/*
 * Hosts the category drill-down screen in a fragment. It reads launch parameters from its
 * arguments, draws a Compose scaffold titled with the category name, and sends each user action to
 * the view model as a UiEvent. Tapping a transaction launches the receipt activity for a result,
 * and on RESULT_OK the returned intent decides whether a recategorisation or an exclusion change
 * is reported. Toolbar and system back presses both go through the view model. When the screen
 * reports onTransactionUpdated, navigateBack sets RESULT_OK on the activity only if a transaction
 * changed, then finishes it.
 */
package com.fenletra.businesscashflow.ui.period.categories.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.businesscashflow.ui.period.categories.BusinessCashFlowCategoryDrillDownContract.UiEvent
import com.fenletra.businesscashflow.ui.period.categories.BusinessCashFlowCategoryDrillDownViewModel
import com.fenletra.businesscashflow.ui.utils.view.TopAppBar
import com.fenletra.businesscashflow.ui.utils.view.TopAppBarNavigationIcon
import com.fenletra.netbank.navigation.BusinessCashFlowNav
import com.fenletra.netbank.navigation.TransactionReceiptNav
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Result key for the transaction category name.
 */
private const val TRANSACTION_CATEGORY_NAME = "ResultKey.TRANSACTION_CATEGORY_NAME"

@AndroidEntryPoint
class BusinessCashFlowCategoryDrillDownFragment : Hilt_BusinessCashFlowCategoryDrillDownFragment() {

    /**
     * Injected by Hilt once the fragment is attached, and used only to build the receipt intent.
     */
    @Inject
    lateinit var transactionReceiptNav: TransactionReceiptNav

    override val sessionName = "BusinessCashFlowCategoryDrillDown"

    private val viewModel: BusinessCashFlowCategoryDrillDownViewModel by viewModels()

    /**
     * Filled from the arguments in onCreateView, and stays null when there are no arguments or no
     * parcel under the key.
     */
    private var categoryDrillDownLaunchParams: BusinessCashFlowNav.CategoryDrillDownLaunchParams? = null

    /**
     * Held in Compose state, so the top bar title recomposes when a recategorisation result
     * replaces it; it stays empty until onCreateView reads the launch params.
     */
    private var categoryName by mutableStateOf("")

    /**
     * Declared as a field initialiser because activity-result launchers must be registered before
     * the fragment is started; results other than RESULT_OK are ignored.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val updatedCategoryName =
                    result.data?.getStringExtra("ResultKey.TRANSACTION_CATEGORY_NAME")
                // A returned name counts as a recategorisation: the view model is told first, then
                // the title changes, so returning a new name retitles the screen.
                if (updatedCategoryName != null) {
                    onTransactionRecategorisationUpdated(updatedCategoryName)
                    categoryName = updatedCategoryName
                } else {
                    // RESULT_OK with no name extra is treated as a change to the exclusion toggle.
                    onTransactionExclusionToggleUpdated()
                }
            }
        }

    private fun navigateBack(isTransactionUpdated: Boolean) {
        // setResult returns Unit, so the run block executes only when activity is null, in which
        // case the caller cannot be told to refresh; a false flag sets nothing.
        if (isTransactionUpdated) activity?.setResult(Activity.RESULT_OK) ?: run {
            Timber.e("Could not notify business cash flow period detail to refresh data")
        }
        // Finishes whatever the flag is; with no result set, the caller receives the default
        // RESULT_CANCELED.
        activity?.finishAfterTransition()
    }

    private fun navigateToTransactionDetails(
        accountId: String,
        transactionId: String
    ) {
        val transactionReceiptParams = TransactionReceiptNav.LaunchParams(
            accountIdentifier = accountId,
            transactionIdentifier = transactionId,
            isFromBusinessCashFlow = true
        )
        val intent = transactionReceiptNav.createTransactionReceiptIntent(transactionReceiptParams)
        // Launching through startForResult sends the receipt screen's outcome back to the callback
        // above.
        startForResult.launch(intent)
    }

    /**
     * The toolbar arrow and the system back callback both end here, so the view model decides what
     * back does instead of the fragment finishing directly.
     */
    private fun onBackPressed() {
        viewModel.onUiEvent(UiEvent.OnNavigateBack)
    }

    private fun onTransactionExclusionToggleUpdated() {
        viewModel.onUiEvent(UiEvent.OnExclusionToggleUpdated)
    }

    private fun onTransactionRecategorisationUpdated(category: String) {
        viewModel.onUiEvent(UiEvent.OnTransactionCategoryUpdated(category))
    }

    @Suppress("LongMethod")
    @Composable
    fun BusinessCashFlowCategoryDrillDownContainer(
        viewModel: BusinessCashFlowCategoryDrillDownViewModel,
        modifier: Modifier = Modifier
    ) {
        // collectAsStateWithLifecycle stops collecting while the fragment is below STARTED.
        val viewState = viewModel.viewState.collectAsStateWithLifecycle().value
        // Opening details both launches the receipt activity and reports
        // NavigatedToTransactionDetail; the trailing lambda is the screen's back handler.
        BusinessCashFlowCategoryDrillDownScreen(
            viewState = viewState,
            modifier = modifier,
            navigateToTransactionDetails = { accountIdentifier, transactionIdentifier ->
                navigateToTransactionDetails(accountIdentifier, transactionIdentifier)
                viewModel.onUiEvent(UiEvent.NavigatedToTransactionDetail)
            },
            onTransactionClick = { selectedTransaction ->
                viewModel.onUiEvent(UiEvent.OnTransactionSelected(selectedTransaction))
            },
            onEndScroll = { viewModel.onUiEvent(UiEvent.OnEndScroll) },
            onTransactionUpdated = { isTransactionUpdated -> navigateBack(isTransactionUpdated) }
        ) {
            onBackPressed()
        }
    }

    @Composable
    override fun ComposableContent() {
        // The scaffold padding is passed to the container so the list is laid out below the top
        // bar.
        Scaffold(
            topBar = {
                TopAppBar(title = categoryName,
                    navigationIcon = TopAppBarNavigationIcon.BACK,
                    navigateBack = {
                        onBackPressed()
                    })
            },
            content = { padding ->
                BusinessCashFlowCategoryDrillDownContainer(
                    viewModel,
                    Modifier.padding(padding)
                )
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The launch params are a parcel under CATEGORY_DRILLDOWN_PARAMETERS, read through
        // BundleCompat so the same call works across API levels.
        categoryDrillDownLaunchParams = arguments?.let {
            BundleCompat.getParcelable(
                it,
                "CATEGORY_DRILLDOWN_PARAMETERS",
                BusinessCashFlowNav.CategoryDrillDownLaunchParams::class.java
            )
        }
        // Only a non-null name overwrites the title.
        categoryDrillDownLaunchParams?.categoryName?.let { categoryName = it }
        // Bound to viewLifecycleOwner, so the callback is removed with each destroyed view and
        // callbacks do not pile up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // onStart also runs when the user returns from the receipt activity, so the view model
        // sees every return to the foreground.
        viewModel.onUiEvent(UiEvent.OnStart)
    }
}
