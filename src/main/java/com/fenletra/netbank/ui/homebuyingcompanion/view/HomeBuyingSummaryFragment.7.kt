package com.fenletra.netbank.ui.homebuyingcompanion.view

import android.view.View
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.TrackerHeaderInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeSaverInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.StrategicTrackerLenderDetails
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.ApplicationTrackerState.AppStrategicTracker
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryEvent
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryViewState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.PersonalisationChangeGoalState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.PersonalisationExploreProductsState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.PropertyPanelState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.PropertyStatus
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.ApplicationStatusPanelView
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.PurchasePropertyCardView
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.SummaryDetailView
import com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.HomeBuyingSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment responsible for showing HomeBuying summary details
 * of users selected option.
 */
@AndroidEntryPoint
internal class HomeBuyingSummaryFragment :
    BaseFragment<HomeBuyingSummaryViewState, HomeBuyingSummaryEvent, HomeBuyingSummaryIntention, HomeBuyingSummaryViewModel>(),
    ApplicationStatusPanelView.ItemClickListener, SummaryDetailView.ItemClickListener, DialogHandler {

    private fun showPersonalisation(event: HomeBuyingSummaryEvent.ShowPersonalisation) {
        (activity as? HomeBuyingCompanionActivity)?.navigateToHomeBuyingHubPersonalisation(
            event.actionUrl,
            event.pendingConsentId,
            event.applicationStatus,
            true,
        )
    }

    private fun showPersonalisationChangeGoalTile(personalisationChangeGoalState: PersonalisationChangeGoalState) {
        val binding = getViewBinding()
        // The Show state carries the data the tile renders; any other state hides the view instead
        // of leaving stale content on screen.
        if (personalisationChangeGoalState is PersonalisationChangeGoalState.Show) {
            binding.personalisationChangeGoal.apply {
                setContent(
                    content = {
                        PersonalisationChangeGoalTileContent(
                            personalisationChangeGoalState = personalisationChangeGoalState,
                            itemClickListener = this@HomeBuyingSummaryFragment,
                        )
                    },
                )
            }.show()
        } else {
            binding.personalisationChangeGoal.hide()
        }
    }

    private fun showPersonalisationExploreProductsTile(
        personalisationExploreProductsState: PersonalisationExploreProductsState,
    ) {
        val binding = getViewBinding()
        // Same pattern as the change goal tile: content is only built for the Show state,
        // otherwise the view is hidden.
        if (personalisationExploreProductsState is PersonalisationExploreProductsState.Show) {
            binding.personalisationExploreProductsTile.apply {
                setContent(
                    content = {
                        PersonalisationExploreProductsTileContent(
                            personalisationExploreProductsState = personalisationExploreProductsState,
                            itemClickListener = this@HomeBuyingSummaryFragment,
                        )
                    },
                )
            }.show()
        } else {
            binding.personalisationExploreProductsTile.hide()
        }
    }

    private fun showPlaceHolderScreen(
        type: PropertyStatus,
        composeUpliftEnabled: Boolean,
    ) {
        when (type) {
            // A property insights shimmer has no placeholder of its own, so nothing changes on
            // screen for that status.
            PropertyStatus.PropertyInsight -> Unit
            PropertyStatus.Purchased -> {
                showPurchasePropertyPlaceHolderScreen(composeUpliftEnabled)
            }
        }
    }

    private fun showPropertyInsightTile(viewState: PropertyPanelState.PropertyInsightsTile) {
        // Every field of the state is passed through, including the shrunk flag, so the tile's
        // size and ordering follow the state rather than any earlier render.
        setReorderedPropertyInsightsTile(
            viewState.tileContent,
            viewState.infoContent,
            viewState.url,
            viewState.interactionKey,
            viewState.additionalInfoHeader,
            viewState.showShrunkView,
            viewState.isComposeUpliftEnabled,
        )
        // The additional info header is applied after the tile is reordered, so it is set against
        // the tile's final position and layout mode.
        setAdditionalInfoHeader(viewState.additionalInfoHeader, viewState.isComposeUpliftEnabled)
    }

    private fun showPropertyInsights(infoContent: PropertyInsightsInfoContent) {
        (activity as? HomeBuyingCompanionActivity)?.navigateToPropertyInsights(infoContent)
    }

    private fun showPropertyPanelViewSates(viewState: PropertyPanelState) {
        when (viewState) {
            is PropertyPanelState.DisablePropertiesPanel -> {
                disablePropertyPanel(viewState.isComposeUpliftEnabled)
            }
            is PropertyPanelState.PropertyInsightsTile -> {
                showPropertyInsightTile(viewState)
            }
            is PropertyPanelState.PurchasePropertyError -> {
                showPurchasePropertyError(
                    viewState.purchasePropertyTileContent,
                    viewState.isComposeUpliftEnabled,
                )
            }
            is PropertyPanelState.PurchasedPropertyTile -> {
                showPurchasePropertyPanel(
                    viewState.purchasePropertyContent,
                    viewState.purchasePropertyTileContent,
                    viewState.isPurchaser,
                    viewState.propertyInsightsTile,
                    viewState.isComposeUpliftEnabled,
                )
            }
            is PropertyPanelState.ShimmerPanel -> {
                showPlaceHolderScreen(viewState.propertyStatus, viewState.isComposeUpliftEnabled)
            }
        }
    }

    private fun showPurchasePropertyError(
        purchasePropertyTileContent: PurchasePropertyTileContent,
        composeUpliftEnabled: Boolean,
    ) {
        val binding = getViewBinding()
        // Compose and legacy paths use separate views; each branch hides the other layout's
        // container so only one version of the panel is visible.
        if (composeUpliftEnabled) {
            showPurchasePropertyErrorTile(purchasePropertyTileContent)
        } else {
            binding.purchasePropertyLayout.show()
            binding.purchasePropertyPlaceHolder.hide()
            binding.purchaseProperty.hide()
            // The error header is only made visible when a header exists; with a null header it
            // keeps whatever visibility and text it had from an earlier state.
            purchasePropertyTileContent.header?.let {
                binding.purchasePropertyErrorHeader.show()
                binding.purchasePropertyErrorHeader.text = it
            }
            binding.purchasePropertyErrorPlaceHolder.show()
        }
    }

    private fun showPurchasePropertyErrorTile(purchasePropertyTileContent: PurchasePropertyTileContent) {
        val binding = getViewBinding()
        binding.purchasePropertyLayout.hide()
        // With a null header nothing is shown after the legacy layout is hidden, so the panel area
        // ends up empty rather than showing an error without text.
        purchasePropertyTileContent.header?.let {
            binding.purchasePropertyComposeTile.apply {
                setContent(
                    content = { PurchasePropertyErrorTileContent(it) },
                )
            }.show()
        }
    }

    private fun showPurchasePropertyPanel(
        purchasePropertyContent: PurchasePropertyContent,
        purchasePropertyTileContent: PurchasePropertyTileContent,
        isPurchaser: Boolean,
        propertyInsightsTile: PropertyPanelState.PropertyInsightsTile?,
        composeUpliftEnabled: Boolean,
    ) {
        val binding = getViewBinding()
        if (composeUpliftEnabled) {
            binding.purchasePropertyLayout.hide()
            binding.purchasePropertyComposeTile.apply {
                setContent(
                    content = {
                        PurchasePropertyPanelContent(
                            purchasePropertyContent = purchasePropertyContent,
                            purchasePropertyTileContent = purchasePropertyTileContent,
                            itemClickListener = this@HomeBuyingSummaryFragment,
                            isPurchaser = isPurchaser,
                        )
                    },
                )
            }.show()
        } else {
            // Hides the shimmer and error views first so that switching from a placeholder or
            // error state to the loaded panel leaves only the card visible.
            binding.purchasePropertyPlaceHolder.hide()
            binding.purchasePropertyErrorPlaceHolder.hide()
            binding.purchasePropertyErrorHeader.hide()
            binding.purchasePropertyLayout.show()
            binding.purchaseProperty.show()

            val purchasePropertyTile = PurchasePropertyCardView(requireActivity())
            purchasePropertyTile.bind(
                purchasePropertyContent = purchasePropertyContent,
                purchasePropertyTileContent = purchasePropertyTileContent,
                picasso = picasso,
                itemClickListener = PurchasePropertyClickListener(this),
                isPurchaser = isPurchaser,
            )
            // A new card view is created and appended on every call without removing earlier
            // children, so repeated states with the legacy layout add one more card to
            // purchaseProperty each time.
            binding.purchaseProperty.addView(purchasePropertyTile)
        }
        // The insights tile is rendered after the purchase panel in both layout modes, so it sits
        // alongside the purchased property rather than replacing it; a null tile leaves any
        // previous insights tile as it was.
        propertyInsightsTile?.let {
            showPropertyInsightTile(it)
        }
    }

    private fun showPurchasePropertyPlaceHolderScreen(composeUpliftEnabled: Boolean) {
        val binding = getViewBinding()
        if (composeUpliftEnabled) {
            binding.purchasePropertyLayout.hide()
            binding.purchasePropertyComposeTile.apply {
                setContent(
                    content = { PurchasePropertyShimmerTile() },
                )
            }.show()
        } else {
            // Hides the loaded card and error views so the shimmer placeholder is the only visible
            // part of the legacy panel while loading.
            binding.purchaseProperty.hide()
            binding.purchasePropertyErrorPlaceHolder.hide()
            binding.purchasePropertyErrorHeader.hide()
            binding.purchasePropertyLayout.show()
            binding.purchasePropertyPlaceHolder.show()
        }
    }

    private fun showStrategicAppStatusTrackerDetails(
        applicationId: String?,
        lenderDetails: StrategicTrackerLenderDetails?,
        trackerHeaderInfo: TrackerHeaderInfo?,
        isDigiRefi: Boolean,
    ) {
        (activity as? HomeBuyingCompanionActivity)?.navigateToStrategicAppStatusTrackerFragment(
            applicationId,
            lenderDetails,
            trackerHeaderInfo,
            isDigiRefi,
        )
    }

    private fun showSupportApplyOnlineComposeTile(homeSaverInfoContent: HomeSaverInfoContent) {
        val binding = getViewBinding()
        // Visibility is set before content is applied, and unlike the other compose tiles there is
        // no hide path here, so the tile stays visible once shown.
        binding.homeSaverApplyOnlineComposeTile.visibility = View.VISIBLE
        binding.homeSaverApplyOnlineComposeTile.apply {
            setContent(
                content = {
                    HomeSaverApplyOnlineComposeTileContent(
                        homeSaverInfoContent = homeSaverInfoContent,
                        itemClickListener = this@HomeBuyingSummaryFragment,
                    )
                },
            )
        }
    }

    private fun showSupportApplyOnlineTile(homeSaverInfoContent: HomeSaverInfoContent) {
        val binding = getViewBinding()
        binding.homeSaverApplyOnlineHomeLoanPanel.visibility = View.VISIBLE
        binding.homeSaverApplyOnlineHomeLoanPanel.showApplyOnline(homeSaverInfoContent)

        // The click listener captures this content, so a later call replaces the listener and the
        // intention always carries the most recently shown content.
        binding.homeSaverApplyOnlineHomeLoanPanel.setOnClickListener {
            viewModel.onIntention(HomeBuyingSummaryIntention.ApplyOnlineTileClick(homeSaverInfoContent))
        }
    }

    private fun showTrackerCompactTile(viewState: AppStrategicTracker.SuccessState) {
        val binding = getViewBinding()
        if (viewState.isComposeUpliftEnabled) {
            // Reads the appointment tile's current visibility at render time, so the result
            // depends on the appointment tile having been shown or hidden before this runs; the
            // value is captured once and not updated if that tile changes later.
            val isAppointmentTileHidden = binding.appointmentTile.visibility == View.GONE
            binding.compactTrackerComposeTile.apply {
                setContent(
                    content = {
                        TrackerCompactTileContent(
                            successState = viewState,
                            isAppointmentTileHidden = isAppointmentTileHidden,
                            itemClickListener = this@HomeBuyingSummaryFragment,
                        )
                    },
                )
            }.show()
        } else {
            // The legacy tracker shares its panel with the full status panel and the window
            // placeholders; those are hidden so only the compact summary shows.
            showApplicationPanelLayout()
            binding.applicationStatusPanel.hide()
            binding.windowStrategicPlaceHolder.hide()
            binding.windowStrategicTileErrorPlaceHolder.hide()
            // also shows the panel before the tracker info is bound, and passing this routes its
            // clicks to the fragment's ItemClickListener.
            binding.applicationStatusSummaryPanel.also { it.show() }.setWindowTrackerInfo(
                status = viewState.windowCompactTileContent,
                applicationDetails = viewState.applicationDetails,
                itemClickListener = this,
                isBrokerApplication = viewState.isBrokerApplication,
                lender = viewState.lender,
            )
        }
    }
}
