/*
 * Builds the business insights onboarding screen at runtime from the view states that
 * InsightsOnboardingViewModel sends. Loading shows a progress dialog. Success fills the screen
 * from the content it carries. Error fills it with one of two fixed fallback layouts, and
 * OnboardingCompleted moves on to the summary. Each row is inflated straight into the
 * insightsOnboardingContent container, so rows appear in the order they are added. Every action
 * button sends OnOnboardingAccepted back to the view model, which is how the flow can reach
 * OnboardingCompleted.
 */
package com.fenletra.businessinsights.ui.insights.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.fenletra.businessinsights.business.domain.InsightsOnboardingContent
import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.databinding.FragmentInsightsOnboardingBinding
import com.fenletra.businessinsights.ui.databinding.ItemInsightsOnboardingContentActionBinding
import com.fenletra.businessinsights.ui.databinding.ItemInsightsOnboardingContentHeaderBinding
import com.fenletra.businessinsights.ui.databinding.ItemInsightsOnboardingContentItemBinding
import com.fenletra.businessinsights.ui.insights.onboarding.InsightsOnboardingContract
import com.fenletra.businessinsights.ui.insights.onboarding.InsightsOnboardingViewModel
import com.fenletra.businessinsights.ui.insights.view.InsightsViewUtils
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.core.viewmodel.BaseMvvmStateFragment
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows information about what the business insights capability provides to the customer,
 * before giving them the opportunity to accept and get started.
 */
@AndroidEntryPoint
class InsightsOnboardingFragment :
    BaseMvvmStateFragment<InsightsOnboardingContract.InsightsOnboardingViewState,
            BaseUiEvent,
            InsightsOnboardingViewModel>(), CommonDialogs {

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * Created lazily through viewModels(), so the view model is scoped to this fragment and
     * outlives configuration changes.
     */
    override val viewModel: InsightsOnboardingViewModel by viewModels()

    /**
     * Set in onCreateView; the row builders below read it to find the container, so they only work
     * after the view has been created.
     */
    private var viewBinding: FragmentInsightsOnboardingBinding by viewBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The authentication check runs each time the view is created, before anything is
        // inflated.
        authenticationEnforcer.enforceAuthentication(this)

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        viewBinding = FragmentInsightsOnboardingBinding.inflate(inflater, container, false)

        // with(InsightsViewUtils) brings setUpToolBar into scope, and it is given the root of the
        // included toolbar layout.
        with(InsightsViewUtils) { setUpToolBar(viewBinding.toolbarLayout.root) }
        viewBinding.root.applyEdgeToEdgePadding()

        return viewBinding.root
    }

    /**
     * Each branch except Loading hides the progress dialog after its own work, so the dialog stays
     * up until content is drawn or navigation starts.
     */
    override fun handleViewState(viewState: InsightsOnboardingContract.InsightsOnboardingViewState) {
        when (viewState) {
            is InsightsOnboardingContract.InsightsOnboardingViewState.Error -> {
                // The Error state's isDestinationHub flag decides which set of fallback text and
                // pictograms is shown.
                handleError(viewState.isDestinationHub)
                hideProgressDialog(this)
            }

            is InsightsOnboardingContract.InsightsOnboardingViewState.Loading -> {
                forceShowProgressDialog(this)
            }

            is InsightsOnboardingContract.InsightsOnboardingViewState.OnboardingCompleted -> {
                navigateToBusinessInsightsSummary()
                hideProgressDialog(this)
            }

            is InsightsOnboardingContract.InsightsOnboardingViewState.Success -> {
                handleSuccess(viewState.content)
                hideProgressDialog(this)
            }
        }
    }

    /**
     * attachToRoot is true, so the button is appended at the end of the container. The click
     * handler ignores the title, so every action sends the same OnOnboardingAccepted event,
     * whatever its text.
     */
    private fun addAction(layoutInflater: LayoutInflater, title: String) {
        val contentActionBinding = ItemInsightsOnboardingContentActionBinding.inflate(
            layoutInflater,
            viewBinding.insightsOnboardingContent,
            true
        )
        contentActionBinding.insightsOnboardingContentAction.text = title
        contentActionBinding.insightsOnboardingContentAction.setOnClickListener {
            viewModel.onUiEvent(InsightsOnboardingContract.OnOnboardingAccepted)
        }
    }

    /**
     * Appends one header row to the end of the container, with the given text.
     */
    private fun addHeader(layoutInflater: LayoutInflater, text: String) {
        val contentHeaderBinding = ItemInsightsOnboardingContentHeaderBinding.inflate(
            layoutInflater,
            viewBinding.insightsOnboardingContent,
            true
        )
        contentHeaderBinding.insightsOnboardingContentHeader.text = text
    }

    /**
     * pictogramResourceId must be a drawable resource id, which InsightsViewUtils.setImageDrawable
     * applies to the row's image.
     */
    private fun addItem(
        layoutInflater: LayoutInflater,
        title: String,
        subtitle: String,
        pictogramResourceId: Int
    ) {
        val contentItemBinding = ItemInsightsOnboardingContentItemBinding.inflate(
            layoutInflater, viewBinding.insightsOnboardingContent, true
        )
        contentItemBinding.insightsOnboardingContentItemTitle.text = title
        contentItemBinding.insightsOnboardingContentItemSubtitle.text = subtitle
        InsightsViewUtils.setImageDrawable(
            pictogramResourceId, contentItemBinding.insightsOnboardingContentItemImage
        )
    }

    /**
     * Fallback for the non-hub case, built from string resources: one header, two items and one
     * action, in that order.
     */
    private fun businessInsightsOnboardingFallbackView(layoutInflater: LayoutInflater) {
        addHeader(layoutInflater, getString(R.string.insights_onboarding_heading))
        addItem(
            layoutInflater,
            getString(R.string.insights_onboarding_paragraph_1_heading),
            getString(R.string.insights_onboarding_paragraph_1_text),
            com.fenletra.honeycomb.R.drawable.pictogram_business_cashflow40
        )
        addItem(
            layoutInflater,
            getString(R.string.insights_onboarding_paragraph_2_heading),
            getString(R.string.insights_onboarding_paragraph_2_text),
            com.fenletra.honeycomb.R.drawable.pictogram_people40
        )
        addAction(layoutInflater, getString(R.string.insights_onboarding_action))
    }

    /**
     * The inflater is taken from requireContext(), so this must run while the fragment is
     * attached.
     */
    private fun handleError(isDestinationHub: Boolean) {
        val inflater = LayoutInflater.from(requireContext())

        if (isDestinationHub) {
            myBusinessOnboardingFallbackView(inflater)
        } else {
            businessInsightsOnboardingFallbackView(inflater)
        }
    }

    /**
     * Rows are added as the header first, then every item in list order, then every action. For
     * example, content with three items and one action yields five rows, and empty item and action
     * lists leave only the header. Each item's pictogram value is turned into a drawable id
     * through InsightsViewUtils.getPictogramResourceId.
     */
    private fun handleSuccess(content: InsightsOnboardingContent) {
        val inflater = LayoutInflater.from(requireContext())

        addHeader(inflater, content.header)
        content.items.forEach { item ->
            addItem(
                inflater,
                item.title,
                item.subtitle,
                InsightsViewUtils.getPictogramResourceId(item.pictogram, requireContext())
            )
        }
        content.actions.forEach { action ->
            addAction(inflater, action.title)
        }
    }

    /**
     * Fallback used when the destination is the hub: one header, three items and one action, each
     * taken from string resources.
     */
    private fun myBusinessOnboardingFallbackView(layoutInflater: LayoutInflater) {
        addHeader(layoutInflater, getString(R.string.my_business_onboarding_heading))
        addItem(
            layoutInflater,
            getString(R.string.my_business_onboarding_paragraph_1_heading),
            getString(R.string.my_business_onboarding_paragraph_1_text),
            com.fenletra.honeycomb.R.drawable.pictogram_cash40
        )
        addItem(
            layoutInflater,
            getString(R.string.my_business_onboarding_paragraph_2_heading),
            getString(R.string.my_business_onboarding_paragraph_2_text),
            com.fenletra.honeycomb.R.drawable.pictogram_business_cashflow40
        )
        addItem(
            layoutInflater,
            getString(R.string.my_business_onboarding_paragraph_3_heading),
            getString(R.string.my_business_onboarding_paragraph_3_text),
            com.fenletra.honeycomb.R.drawable.pictogram_share40
        )
        addAction(layoutInflater, getString(R.string.my_business_onboarding_action))
    }

    private fun navigateToBusinessInsightsSummary() {
        // Passes this fragment's own arguments bundle on unchanged to the summary destination.
        findNavController().navigate(R.id.action_toInsightsSummary, arguments)
    }
}
