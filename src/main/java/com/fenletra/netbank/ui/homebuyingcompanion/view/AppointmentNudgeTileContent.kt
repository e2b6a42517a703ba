/*
 * Renders the home saver appointment nudge tile and turns its two user actions into view model
 * intentions. Content hands the nudge info and the deposit threshold to AppointmentNudgeTile along
 * with two lambdas. The booking lambda sends a NavigateToUrl intention, and the dismiss lambda
 * sends CloseAppointmentNudge. Both read their keys from the same appointmentNudgeInfo held by the
 * class.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverAppointmentNudgeInfo
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.AppointmentNudgeTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.TileActionType

internal class AppointmentNudgeTileContent(
    private val appointmentNudgeInfo: HomeSaverAppointmentNudgeInfo,
    private val minDepositThresholdInfo: Int,
    private val fragment: HomeBuyingSummaryFragment
) {
    @Composable
    fun Content() {
        AppointmentNudgeTile(
            appointmentNudgeInfo,
            minDepositThresholdInfo,
            { onBookAppointmentClick(fragment, appointmentNudgeInfo) },
            { onCloseAppointmentNudgeClick(fragment, appointmentNudgeInfo) },
        )
    }

    /**
     * Uses the nudge's url and bookAppointmentInteractionKey, tagged as an
     * AppointmentNudgeBookAppointment action.
     */
    private fun onBookAppointmentClick(fragment: HomeBuyingSummaryFragment, info: HomeSaverAppointmentNudgeInfo) {
        fragment.viewModel.onIntention(
            HomeBuyingSummaryIntention.NavigateToUrl(
                info.url,
                info.bookAppointmentInteractionKey,
                TileActionType.AppointmentNudgeBookAppointment,
            ),
        )
    }

    /**
     * Dismissal carries only the close button's interaction key and no URL.
     */
    private fun onCloseAppointmentNudgeClick(
        fragment: HomeBuyingSummaryFragment,
        appointmentNudgeInfo: HomeSaverAppointmentNudgeInfo
    ) {
        fragment.viewModel.onIntention(
            HomeBuyingSummaryIntention.CloseAppointmentNudge(appointmentNudgeInfo.closeButtonInteractionKey),
        )
    }
}
