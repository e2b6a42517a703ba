package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.core.view.isVisible
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.netbank.business.digiconsent.model.DigitalConsentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ContactAnExpertContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DigitalLoanInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeSaverInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderPanelContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.AppointmentPanel
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.ConnectWithUsPanelState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.DigitalApplicationPanel
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryEvent
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryViewState
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.ApplicationStatusPanelView
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.SummaryDetailView
import com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.HomeBuyingSummaryViewModel

/**
 * Represents the Summary Home Screen for Home Buying Companion.
 */
class HomeBuyingSummaryFragment : Hilt_HomeBuyingSummaryFragment<HomeBuyingSummaryViewState, HomeBuyingSummaryEvent,
    HomeBuyingSummaryIntention, HomeBuyingSummaryViewModel>(),
    ApplicationStatusPanelView.ItemClickListener,
    SummaryDetailView.ItemClickListener,
    DialogHandler {

    private fun showConnectWithUsBrokerGenericTile(
        bubbleText: String,
        tileTitle: String,
        isComposeUpliftEnabled: Boolean,
    ) {
        // The tile is made visible before its content is set. Each call to setContent replaces any
        // tile composed earlier in this container, so only one connect-with-us variant is shown at
        // a time.
        getViewBinding().connectWithUsTile.isVisible = true
        getViewBinding().connectWithUsTile.setContent {
            ConnectWithUsBrokerGenericTileContent(
                bubbleText = bubbleText,
                tileTitle = tileTitle,
                isComposeUpliftEnabled = isComposeUpliftEnabled,
            )
        }
    }

    private fun showConnectWithUsContactAnExpertTile(
        contactAnExpertContent: ContactAnExpertContent,
        showBookAppointmentCta: Boolean,
        tileTitle: String,
        isComposeUpliftEnabled: Boolean,
    ) {
        getViewBinding().connectWithUsTile.isVisible = true
        // The fragment is passed as the listener so that the tile's actions reach this fragment's
        // click handlers.
        getViewBinding().connectWithUsTile.setContent {
            ConnectWithUsContactAnExpertTileContent(
                contactAnExpertContent = contactAnExpertContent,
                showBookAppointmentCta = showBookAppointmentCta,
                tileTitle = tileTitle,
                isComposeUpliftEnabled = isComposeUpliftEnabled,
                listener = this,
            )
        }
    }

    private fun showConnectWithUsLenderTile(
        lender: Lender,
        lenderInfoContent: LenderInfoContent,
        lenderPanelContent: LenderPanelContent,
        calendaringAppointmentContent: CalendaringAppointmentContent,
        appointmentInfoContent: AppointmentInfoContent,
        applicationStatus: ApplicationStatus,
        tileTitle: String,
        isComposeUpliftEnabled: Boolean,
    ) {
        getViewBinding().connectWithUsTile.isVisible = true
        getViewBinding().connectWithUsTile.setContent {
            // The header is passed both as the tile title and, via showConnectWithUsTitle, to the
            // view title. Which one is visible depends on isComposeUpliftEnabled.
            ConnectWithUsLenderTileContent(
                lenderInfoContent = lenderInfoContent,
                listener = this@HomeBuyingSummaryFragment,
                lender = lender,
                tileTitle = tileTitle,
                isComposeUpliftEnabled = isComposeUpliftEnabled,
                appointmentInfoContent = appointmentInfoContent,
                lenderPanelContent = lenderPanelContent,
                calendaringAppointmentContent = calendaringAppointmentContent,
                applicationStatus = applicationStatus,
            )
        }
    }

    private fun showConnectWithUsSubmittedStateTitle(
        tileTitle: String,
        isComposeUpliftEnabled: Boolean,
    ) {
        // Both branches hide the lender tile title, so a title left over from a lender or expert
        // state never shows next to the submitted state. With the uplift on, the submitted title
        // is hidden too, since the composed content carries its own heading.
        if (isComposeUpliftEnabled) {
            getViewBinding().homeSaverLenderTileTitle.isVisible = false
            getViewBinding().connectWithUsSubmittedStateTitle.isVisible = false
        } else {
            getViewBinding().homeSaverLenderTileTitle.isVisible = false
            getViewBinding().connectWithUsSubmittedStateTitle.isVisible = true
            getViewBinding().connectWithUsSubmittedStateTitle.text = tileTitle
        }
    }

    private fun showConnectWithUsTile(
        viewState: ConnectWithUsPanelState,
        appointmentPanel: AppointmentPanel?,
    ) {
        when (viewState) {
            is ConnectWithUsPanelState.ConnectWithUsExpertState -> {
                showConnectWithUsTitle(viewState.headerTitle, viewState.isComposeUpliftEnabled)
                showConnectWithUsContactAnExpertTile(
                    contactAnExpertContent = viewState.contactAnExpertContent,
                    showBookAppointmentCta = viewState.showBookAppointmentCta,
                    tileTitle = viewState.headerTitle,
                    isComposeUpliftEnabled = viewState.isComposeUpliftEnabled,
                )
            }

            is ConnectWithUsPanelState.ConnectWithUsLenderState -> {
                // The lender tile is drawn only once the appointment panel has loaded, because its
                // content needs the calendaring and appointment info from that panel. For any
                // other appointment state, neither the title nor the tile is touched, so whatever
                // was shown before stays as it was.
                if (appointmentPanel is AppointmentPanel.Loaded) {
                    showConnectWithUsTitle(
                        viewState.lenderInfoContent.tileContent.header,
                        viewState.isComposeUpliftEnabled,
                    )
                    showConnectWithUsLenderTile(
                        viewState.lender,
                        viewState.lenderInfoContent,
                        viewState.lenderPanelContent,
                        appointmentPanel.calendaringAppointmentContent,
                        appointmentPanel.appointmentInfoContent,
                        viewState.applicationStatus,
                        viewState.lenderInfoContent.tileContent.header,
                        viewState.isComposeUpliftEnabled,
                    )
                }
            }

            is ConnectWithUsPanelState.ConnectWithUsSubmittedState -> {
                showConnectWithUsSubmittedStateTitle(viewState.headerTitle, viewState.isComposeUpliftEnabled)
                // The submitted state draws the async messaging tile instead of a lender or expert
                // tile.
                showAsyncMessagingTile(viewState.asyncMessagingTileContent, viewState.headerTitle, viewState.isComposeUpliftEnabled)
            }

            // The empty state changes nothing: the tile and titles keep their current visibility
            // rather than being hidden here.
            ConnectWithUsPanelState.EmptyConnectWithUsPanelState -> {}
        }
    }

    private fun showConnectWithUsTitle(
        tileTitle: String,
        isComposeUpliftEnabled: Boolean,
    ) {
        // With the uplift on, the view title is hidden because the composed tile gets the same
        // text through its tileTitle argument. Without the uplift, the title is set and shown
        // here.
        if (isComposeUpliftEnabled) {
            getViewBinding().homeSaverLenderTileTitle.isVisible = false
        } else {
            getViewBinding().homeSaverLenderTileTitle.isVisible = true
            getViewBinding().homeSaverLenderTileTitle.text = tileTitle
        }
    }

    private fun showDigiRefiSubmittedApplyOnlineComposeTile(homeSaverInfoContent: HomeSaverInfoContent) =
        with(getViewBinding()) {
            digiRefiSubmittedApplyOnlineComposeTile.isVisible = true
            digiRefiSubmittedApplyOnlineComposeTile.setContent {
                DigiRefiSubmittedApplyOnlineComposeTileContent(
                    homeSaverInfoContent = homeSaverInfoContent,
                    listener = this@HomeBuyingSummaryFragment,
                )
            }
            // The margins are recalculated after the tile becomes visible, so the calculation sees
            // the new layout.
            setHomeSaverCalculatorDynamicMargins()
        }

    private fun showDigiRefiSubmittedApplyOnlineTile(homeSaverInfoContent: HomeSaverInfoContent) =
        with(getViewBinding()) {
            digiRefiSubmittedApplyOnlineTile.isVisible = true
            digiRefiSubmittedApplyOnlineTile.showApplyOnline(homeSaverInfoContent)
            digiRefiSubmittedApplyOnlineTile.setOnClickListener {
                viewModel.onIntention(HomeBuyingSummaryIntention.ApplyOnlineTileClick(homeSaverInfoContent))
            }
            // This is the non-compose version of the same tile. Its click sends the content
            // straight to the view model, and the margins are recalculated after the tile is
            // shown.
            setHomeSaverCalculatorDynamicMargins()
        }

    /**
     * The header is set first, then the composed panel is filled and shown, and the margins are
     * adjusted last so they reflect the visible panel.
     */
    private fun showDigitalApplicationPanel(digitalApplicationPanel: DigitalApplicationPanel) = with(getViewBinding()) {
        showDigitalApplicationPanelHeader(digitalApplicationPanel.digitalLoanInfoContent, digitalApplicationPanel.isComposeUpliftEnabled)
        myApplicationPanel.setContent {
            DigitalApplicationPanelContent(
                digitalApplicationPanel = digitalApplicationPanel,
                listener = this@HomeBuyingSummaryFragment,
            )
        }
        myApplicationPanel.show()
        setHomeSaverCalculatorDynamicMargins()
    }

    private fun showDigitalApplicationPanelHeader(digitalLoanInfoContent: DigitalLoanInfoContent, isComposeUpliftEnabled: Boolean) {
        // The header is shown only without the uplift and only when both the application info and
        // its header are non-null. If either is null, the title view keeps whatever visibility it
        // had before.
        if (!isComposeUpliftEnabled) digitalLoanInfoContent.digitalApplicationInfoContent?.header?.let {
            getViewBinding().myApplicationPanelTitle.apply {
                text = it
                show()
            }
        }
    }

    private fun showDigitalConsentHomeSaver(
        digitalConsentContent: DigitalConsentContent,
        consentProcessId: String,
        title: String,
        isComposeUpliftEnabled: Boolean,
    ) {
        // The two paths are exclusive. The composed path hides the view-based nextStepCards
        // container, and the view path shows it again. Each path must keep its toggle so that
        // switching the flag between states never leaves both versions, or neither, on screen.
        if (isComposeUpliftEnabled) {
            getViewBinding().nextStepCards.hide()
            getViewBinding().homeSaverDigiConsentComposeTile.apply {
                setContent {
                    DigitalConsentHomeSaverContent(
                        title = title,
                        digitalConsentContent = digitalConsentContent,
                        listener = this@HomeBuyingSummaryFragment,
                        consentProcessId = consentProcessId,
                    )
                }
                show()
            }
        } else {
            // The legacy panel sends acceptance to the view model itself, passing the consent
            // process id and the CTA interaction. In the composed path, this fragment is passed as
            // the listener instead.
            getDigitalConsentPanelForHomeSaver(title).apply {
                setDigitalConsentTileContent(digitalConsentContent.consentTile.digitalConsentTileContent) {
                    viewModel.onIntention(
                        HomeBuyingSummaryIntention.AcceptDigitalConsentClick(
                            consentProcessId,
                            digitalConsentContent.consentTile.digitalConsentTileContent.digitalConsentTileCta.interaction,
                        ),
                    )
                }
            }
            getViewBinding().nextStepCards.show()
        }
    }

    private fun showDigitalConsentHomeSaverError(
        title: String,
        isComposeUpliftEnabled: Boolean,
    ) {
        // This follows the same exclusive toggle as the content state, so that moving between
        // content, error and placeholder keeps only one of the two containers visible.
        if (isComposeUpliftEnabled) {
            getViewBinding().nextStepCards.hide()
            getViewBinding().homeSaverDigiConsentComposeTile.apply {
                setContent {
                    DigitalConsentHomeSaverErrorContent(
                        title = title,
                        view = this,
                    )
                }
                show()
            }
        } else {
            getDigitalConsentPanelForHomeSaver(title).showDigitalConsentErrorTile()
            getViewBinding().nextStepCards.show()
        }
    }

    private fun showDigitalConsentHomeSaverPlaceholderScreen(
        title: String,
        isComposeUpliftEnabled: Boolean,
    ) {
        // The composed placeholder takes no title, so the title is used only by the view-based
        // panel.
        if (isComposeUpliftEnabled) {
            getViewBinding().nextStepCards.hide()
            getViewBinding().homeSaverDigiConsentComposeTile.apply {
                setContent {
                    DigitalConsentHomeSaverNoShellContent()
                }
                show()
            }
        } else {
            getDigitalConsentPanelForHomeSaver(title).showDigitalConsentPlaceholderUi()
            getViewBinding().nextStepCards.show()
        }
    }

    private fun showDigitalConsentHomeSeekerAndPurchaser(
        digitalConsentContent: DigitalConsentContent,
        consentProcessId: String,
        isComposeUpliftEnabled: Boolean,
    ) {
        // Here the home seeker and purchaser consent uses its own pair of containers,
        // applicationDigiConsentTile and applicationDigiConsentComposeTile, separate from the home
        // saver pair. Only one of the two is shown at a time.
        if (isComposeUpliftEnabled) {
            getViewBinding().applicationDigiConsentTile.hide()
            getViewBinding().applicationDigiConsentComposeTile.apply {
                setContent {
                    DigitalConsentHomeSeekerAndPurchaserContent(
                        digitalConsentContent = digitalConsentContent,
                        listener = this@HomeBuyingSummaryFragment,
                        consentProcessId = consentProcessId,
                    )
                }
                show()
            }
        } else {
            getDigitalConsentPanelForHomeSeekerAndPurchaser().apply {
                setDigitalConsentTileContent(digitalConsentContent.consentTile.digitalConsentTileContent) {
                    viewModel.onIntention(
                        HomeBuyingSummaryIntention.AcceptDigitalConsentClick(
                            consentProcessId,
                            digitalConsentContent.consentTile.digitalConsentTileContent.digitalConsentTileCta.interaction,
                        ),
                    )
                }
            }
            getViewBinding().applicationDigiConsentTile.show()
        }
    }

    /**
     * This mirrors the home saver error handling but uses the application containers and no title.
     */
    private fun showDigitalConsentHomeSeekerAndPurchaserError(isComposeUpliftEnabled: Boolean) {
        if (isComposeUpliftEnabled) {
            getViewBinding().applicationDigiConsentTile.hide()
            getViewBinding().applicationDigiConsentComposeTile.apply {
                setContent {
                    DigitalConsentHomeSeekerAndPurchaserErrorContent(
                        view = this,
                    )
                }
                show()
            }
        } else {
            getDigitalConsentPanelForHomeSeekerAndPurchaser().showDigitalConsentErrorTile()
            getViewBinding().applicationDigiConsentTile.show()
        }
    }

    /**
     * Same as above: the placeholder for the application consent, with the same container toggle
     * as the other states.
     */
    private fun showDigitalConsentHomeSeekerAndPurchaserPlaceholderScreen(isComposeUpliftEnabled: Boolean) {
        if (isComposeUpliftEnabled) {
            getViewBinding().applicationDigiConsentTile.hide()
            getViewBinding().applicationDigiConsentComposeTile.apply {
                setContent {
                    DigitalConsentHomeSeekerAndPurchaserNoShellContent()
                }
                show()
            }
        } else {
            getDigitalConsentPanelForHomeSeekerAndPurchaser().showDigitalConsentPlaceholderUi()
            getViewBinding().applicationDigiConsentTile.show()
        }
    }
}
