/*
 * Hosts the category-change screen as a Compose fragment: it renders the view model's state inside
 * a themed scaffold and forwards user events back to the view model. The system back press becomes
 * a view model event, while the top-bar back button finishes the activity directly. When a save
 * completes, the activity result is set to RESULT_OK with the chosen category identifier before
 * the activity finishes.
 */
package com.fenletra.businesscashflow.ui.period.recategorisation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.period.recategorisation.BusinessCashFlowRecategorisationContract
import com.fenletra.businesscashflow.ui.period.recategorisation.BusinessCashFlowRecategorisationViewModel
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.navigation.TransactionReceiptNav
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class BusinessCashFlowRecategorisationFragment :
    Hilt_BusinessCashFlowRecategorisationFragment() {
    override val sessionName: String = "BusinessCashFlowRecategorisation"

    private val viewModel: BusinessCashFlowRecategorisationViewModel by viewModels()

    @Inject
    lateinit var transactionReceiptNav: TransactionReceiptNav

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The callback is bound to viewLifecycleOwner, so it is removed with the view. It is
        // created enabled, so it intercepts system back instead of the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun navigateBack() {
        // This does nothing when the fragment is detached and activity is null.
        activity?.finishAfterTransition()
    }

    private fun navigateBackOnSaveCompleted(viewState: BusinessCashFlowRecategorisationContract.ViewState.SaveCompleted) {
        // The result must be set before finishing, or the caller never receives it. The caller has
        // to read the extra under this exact literal key.
        activity?.setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("ResultKey.CATEGORY_IDENTIFIER", viewState.categoryIdentifier)
        })
        navigateBack()
    }

    private fun onBackPressed() {
        viewModel.onUiEvent(BusinessCashFlowRecategorisationContract.UiEvent.OnNavigateBack)
    }

    @Composable
    override fun ComposableContent() {
        FenletraTheme {
            Surface {
                BusinessCashFlowRecategorisationContainer(viewModel = viewModel)
            }
        }
    }

    @Composable
    fun BusinessCashFlowRecategorisationContainer(
        viewModel: BusinessCashFlowRecategorisationViewModel,
    ) {
        // State is collected only while the lifecycle is at least STARTED, so updates pause in the
        // background.
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        val title = stringResource(R.string.business_cash_flow_change_category_title)
        DefaultTopAppBarScaffold(
            title = title,
            onBackClicked = { navigateBack() },
        ) {
            BusinessCashFlowRecategorisationScreen(
                viewState = viewState,
                navigateBack = { navigateBack() },
                onUiEvent = { viewModel.onUiEvent(it) },
                navigateBackOnSaveCompleted = { navigateBackOnSaveCompleted(it) },
                modifier = Modifier.padding(it),
            )
        }
    }
}
