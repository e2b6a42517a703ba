package com.fenletra.netbank.ui.investmentnotification.notificationdetails.event

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.investmentnotification.model.NotificationDetailsStateData

/**
 * Represents the different states a view can be in to update compose UI
 */
sealed class NotificationDetailsViewState : ViewState {

    /**
     * State data is applicable
     */
    data class SuccessState(
        val notificationDetails: NotificationDetailsStateData,
        val behaviourType: String? = "",
        val targetLink: String = ""
    ) : NotificationDetailsViewState()

    /**
     * Represents when an error has occurred
     */
    data object ErrorState : NotificationDetailsViewState()

    /**
     * Represents when response is still pending
     */
    data object LoadingState : NotificationDetailsViewState()
}
