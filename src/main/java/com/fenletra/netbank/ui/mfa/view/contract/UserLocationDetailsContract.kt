/*
 * Declares the event, navigation and state types for a user location details screen, grouped under
 * one interface so they share a namespace. Events are sealed so a `when` over them must cover
 * every case. UserLocationDetailsViewState bundles optional sub-states for results, account
 * securing, content and navigation, and DEFAULT gives an empty starting value.
 */
package com.fenletra.netbank.ui.mfa.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.netbank.business.mfa.model.GenericErrorAndNetbankApprovedContent
import com.fenletra.netbank.business.mfa.model.MfaContent
import com.fenletra.netbank.business.mfa.model.MfaDeepLinkContent
import com.fenletra.netbank.business.mfa.model.SecureYourAccountContent
import com.fenletra.netbank.ui.mfa.nav.MfaNavigation

interface UserLocationDetailsContract {

    sealed interface UserLocationDetailsUiEvent : BaseUiEvent {
        /**
         * The milestone defaults to null and may be omitted, while TrackInteraction requires an
         * interaction argument, even though it may be null.
         */
        data class TrackPage(val page: String, val milestone: String? = null) : UserLocationDetailsUiEvent
        data class TrackInteraction(val page: String, val interaction: String?) : UserLocationDetailsUiEvent
        data object PasswordUpdated : UserLocationDetailsUiEvent
        data object YesClicked : UserLocationDetailsUiEvent
        data object NoClicked : UserLocationDetailsUiEvent
        data object ResetNavigation : UserLocationDetailsUiEvent
    }

    /**
     * ChangePassword carries no data, while NavigateTo wraps a specific MfaNavigation target.
     */
    sealed interface NavigationState {
        data object ChangePassword: NavigationState
        data class NavigateTo(val navigation: MfaNavigation) : NavigationState
    }

    /**
     * Only status, content and the primary action are required; the secondary button defaults to
     * Tertiary with a no-op action. Because lambdas compare by reference, two otherwise identical
     * states built with separate lambdas are unequal.
     */
    data class ResultState(
        val status: ResultStatus,
        val content: GenericErrorAndNetbankApprovedContent?,
        val secondaryButtonStyle: ButtonData.ButtonType = ButtonData.ButtonType.Tertiary,
        val onPrimaryButton: () -> Unit,
        val onSecondaryButton: () -> Unit = {}
    )

    data class SecureYourAccountState(
        val content: SecureYourAccountContent,
        val onPrimaryButton: () -> Unit,
        val secureAccountUpliftEnabled: Boolean
    )

    data class UserLocationDetailsViewState(
        val isLoading: Boolean,
        val resultState: ResultState?,
        val secureYourAccountState: SecureYourAccountState?,
        val aemContent: MfaContent?,
        val deepLinkContent: MfaDeepLinkContent?,
        val navigationState: NavigationState?,
        val showLocationDetails: Boolean
    ) : ViewState {
        companion object {
            /**
             * Starts with nothing loading, every optional field null and location details hidden;
             * later states can be derived from it with copy().
             */
            val DEFAULT = UserLocationDetailsViewState(
                isLoading = false,
                resultState = null,
                secureYourAccountState = null,
                aemContent = null,
                deepLinkContent = null,
                navigationState = null,
                showLocationDetails = false
            )
        }
    }
}
