/*
 * Shows the loan tab for one property: the companion factory packs property content, account
 * numbers and an analytics value into the fragment arguments, and the fragment renders whatever
 * state its view model delivers. Loading draws a Compose placeholder. Success hides it and fills
 * either the aggregate and per-loan views or, with no loan details, a secondary-account tile.
 * Error shows an error tile. Tooltip taps go from the loan details view to the view model as an
 * intention, and the matching event returned to handleEvent opens a bottom sheet.
 */
package com.fenletra.homehubinlife.ui.view.myloan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.fenletra.homehubinlife.business.model.LoanAggregateContent
import com.fenletra.homehubinlife.business.model.LoanDetails
import com.fenletra.homehubinlife.business.model.LoanDetailsContent
import com.fenletra.homehubinlife.business.model.ProductCodeContent
import com.fenletra.homehubinlife.business.model.PropertyInfoContent
import com.fenletra.homehubinlife.ui.databinding.MyLoanTabFragmentBinding
import com.fenletra.homehubinlife.ui.view.contract.MyLoanTabView
import com.fenletra.homehubinlife.ui.view.custom.MyLoanDetailsView
import com.fenletra.homehubinlife.ui.viewmodel.MyLoanTabViewModel
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.potentialhoneycomb.bottomsheet.BottomSheetBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyLoanTabFragment :
    Hilt_MyLoanTabFragment<MyLoanTabView.UiState, MyLoanTabView.ViewModelEvent,
        MyLoanTabView.UserIntention, MyLoanTabViewModel>(),
    MyLoanDetailsView.ClickListener,
    Deeplinking {
    /**
     * Lazily created and scoped to this fragment, so it outlives view recreation but not the
     * fragment itself.
     */
    override val viewModel: MyLoanTabViewModel by viewModels()

    /**
     * Assigned in onCreateView; every render method below reads it, so state handling depends on
     * the view having been created first.
     */
    private var viewBinding: MyLoanTabFragmentBinding by viewBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        viewBinding = MyLoanTabFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    companion object {
        /**
         * Bundle keys are plain string literals, so whatever reads these arguments must use
         * identical spellings.
         */
        fun newInstance(
            propertyInfoContent: PropertyInfoContent,
            accountNumbers: List<String>,
            propertyTypeAnalyticsValue: String
        ): Fragment =
            MyLoanTabFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "aggregatedAccountsContent",
                        propertyInfoContent.loanAggregateContent
                    )
                    putParcelable(
                        "mortgageAccountsContent",
                        propertyInfoContent.loanDetailsContent
                    )
                    putParcelable(
                        "paramProductCodeNames",
                        propertyInfoContent.productCodeContent
                    )
                    // Copied into an ArrayList because putStringArrayList accepts only that type,
                    // not a general List.
                    putStringArrayList(
                        "paramAccountNumbers",
                        ArrayList(accountNumbers)
                    )
                    putString(
                        "propertyTypeAnalyticsValue",
                        propertyTypeAnalyticsValue
                    )
                }
            }
    }

    override fun handleEvent(event: MyLoanTabView.ViewModelEvent) {
        // Only one event type exists, and it turns a tooltip tap into a bottom sheet.
        when (event) {
            is MyLoanTabView.ViewModelEvent.AmountChangesToolTipClicked -> {
                onAmountChangesToolTipClicked(event.title, event.description)
            }
        }
    }

    override fun handleViewState(viewState: MyLoanTabView.UiState) {
        when (viewState) {
            is MyLoanTabView.UiState.Loading -> {
                // The placeholder is not hidden here; it stays visible until a Success or Error
                // state hides it.
                viewBinding.mortgageDetailPlaceholder.run {
                    setContent(ComposableSingletonsMyLoanTabFragment.themedPlaceholder)
                }
            }

            is MyLoanTabView.UiState.Success -> {
                viewBinding.mortgageDetailPlaceholder.visibility = View.GONE
                // A null loanDetails means no loan data for this property, so only the
                // secondary-account message is shown.
                viewState.loanDetails?.let {
                    setAggregatedContent(viewState.aggregateContent, it)
                    setMortgageLoanDetails(
                        viewState.loanDetailsContent,
                        viewState.productCodeContent,
                        it
                    )
                } ?: run {
                    setSecondaryAccountContent(viewState.loanDetailsContent.secondaryPropertyDescription)
                }
            }

            is MyLoanTabView.UiState.Error -> {
                setErrorStateContent(viewState.errorDescription)
            }
        }
    }

    /**
     * Called by myLoansView through the listener passed in setMortgageLoanDetails. The tap is
     * routed through the view model with its interactionKey rather than opening the sheet
     * directly.
     */
    override fun onAmountChangesToolTipClick(
        title: String,
        description: String,
        interactionKey: String
    ) {
        viewModel.onIntention(
            MyLoanTabView.UserIntention.AmountChangesToolTipClicked(
                title,
                description,
                interactionKey,
            ),
        )
    }

    /**
     * Reached only via handleEvent, after the view model has answered the intention sent above.
     */
    private fun onAmountChangesToolTipClicked(title: String, description: String) {
        BottomSheetBuilder
            .newInstance(
                title = title,
                message = description,
            )
            .show(this)
    }

    private fun setAggregatedContent(
        loanAggregateContent: LoanAggregateContent,
        loanDetails: LoanDetails
    ) {
        val myMortgageAggregateDetails = viewBinding.myMortgageAggregateDetails
        // A null list counts as zero. With one loan the aggregate view is hidden; with two or more
        // it is bound.
        if ((loanDetails.loans?.size ?: 0) < 2) {
            myMortgageAggregateDetails.visibility = View.GONE
        } else {
            myMortgageAggregateDetails.bind(loanAggregateContent, loanDetails)
        }
    }

    private fun setErrorStateContent(errorDescription: String?) {
        viewBinding.mortgageDetailPlaceholder.visibility = View.GONE
        viewBinding.myMortgageErrorTile.root.visibility = View.VISIBLE

        // For a null or empty description the tile keeps the text it already has.
        if (errorDescription.isNullOrEmpty().not()) {
            viewBinding.myMortgageErrorTile.errorDescription.text = errorDescription
        }
    }

    private fun setMortgageLoanDetails(
        loanDetailsContent: LoanDetailsContent,
        productCodeContent: ProductCodeContent,
        loanDetails: LoanDetails
    ) {
        // Only a null list hides myLoansView; an empty but non-null list is still bound.
        loanDetails.loans?.let {
            viewBinding.myLoansView.bind(
                loanDetailsContent,
                productCodeContent,
                it,
                this,
            )
        } ?: kotlin.run {
            viewBinding.myLoansView.visibility = View.GONE
        }
    }

    /**
     * A null message sets the tile text to null while the tile is still made visible.
     */
    private fun setSecondaryAccountContent(noAccountsMessage: String?) {
        viewBinding.noAccountsTile.root.visibility = View.VISIBLE
        viewBinding.noAccountsTile.secondaryPropertyDescription.text =
            noAccountsMessage
    }
}
