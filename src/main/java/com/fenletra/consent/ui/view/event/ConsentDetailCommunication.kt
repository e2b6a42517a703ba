/*
 * Models the consent flow's screens as one closed set of render states, where each case carries
 * only the data its screen needs.
 */
package com.fenletra.consent.ui.view.event

import com.fenletra.consent.business.model.Confirmation
import com.fenletra.consent.business.model.ConfirmationEmpty
import com.fenletra.consent.business.model.ConfirmationPageItem
import com.fenletra.consent.business.model.Consent
import com.fenletra.consent.business.model.ConsentErrorItem
import com.fenletra.consent.business.model.HeadlineImageUrl
import com.fenletra.consent.business.model.Introduction
import com.fenletra.core.viewmodel.ViewState

/**
 * State to be managed and rendered in each UI render cycle.
 */
object ConsentDetailCommunication {

    /**
     * Being sealed, a when over these states can be checked as exhaustive, so adding a case forces
     * every such when to handle it.
     */
    sealed interface ConsentViewState : ViewState {
        /**
         * Loading and ContentRetrievalFailed hold no data, so one instance of each serves every
         * use.
         */
        data object Loading : ConsentViewState

        data object ContentRetrievalFailed : ConsentViewState

        data class NavigateBackToKit(val url: String) : ConsentViewState

        data class ShowIntroductionScreen(
            val introduction: Introduction,
            val introConsentList: List<String>,
            val headlineImageUrl: HeadlineImageUrl
        ) : ConsentViewState

        data class ShowConsentDetailScreen(
            val consent: Consent,
            val nextConsentKey: String,
            val headlineImageUrl: HeadlineImageUrl
        ) : ConsentViewState

        /**
         * confirmationPageItem defaults to an empty list, so this state can be built with only
         * confirmation and headlineImageUrl.
         */
        data class ShowConfirmationScreen(
            val confirmation: Confirmation,
            val confirmationPageItem: List<ConfirmationPageItem> = emptyList(),
            val headlineImageUrl: HeadlineImageUrl
        ) : ConsentViewState

        data class ShowNoConsentScreen(
            val confirmationEmpty: ConfirmationEmpty,
            val confirmationWontSharePageListItem: List<String>,
            val headlineImageUrl: HeadlineImageUrl
        ) : ConsentViewState

        /**
         * Unlike the other screen states, the error screen takes no HeadlineImageUrl.
         */
        data class ShowErrorScreen(val errorItem: ConsentErrorItem) : ConsentViewState
    }
}
