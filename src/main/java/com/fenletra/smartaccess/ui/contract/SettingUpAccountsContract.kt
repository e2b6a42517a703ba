/*
 * Defines the event, view state and status types for an account set-up screen. The state tracks
 * page loading and animation loading separately, along with the created accounts, page content and
 * whether the accounts have loaded.
 */
package com.fenletra.smartaccess.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.productorigination.model.Account
import com.fenletra.smartaccess.business.model.SmartAccessPage

interface SettingUpAccountsContract {

    /**
     * Not sealed, so a `when` over these events needs an else branch.
     */
    interface SettingUpAccountsUiEvent : BaseUiEvent {

        object AnimationCompleted : SettingUpAccountsUiEvent
    }

    data class SettingUpAccountsViewState(
        val isLoading: Boolean,
        val isLottieAnimationLoading: Boolean,
        val isError: ErrorStatus,
        val accounts: List<Account>,
        val content: SmartAccessPage?,
        val hasAccountsLoaded: Boolean
    ) : ViewState {
        companion object {
            /**
             * Begins with no error, an empty account list and nothing loaded.
             */
            val DEFAULT = SettingUpAccountsViewState(
                isLoading = false,
                isLottieAnimationLoading = false,
                isError = ErrorStatus.None,
                accounts = listOf(),
                content = null,
                hasAccountsLoaded = false
            )
        }
    }

    enum class AccountApplicationStatus {
        InProgress,
        Complete
    }

    /**
     * None stands for no failure; each other object names one kind of failure.
     */
    interface ErrorStatus {
        data object None : ErrorStatus

        data object IsAccountCreationFailure : ErrorStatus

        data object IsAemFailure : ErrorStatus

    }
}
