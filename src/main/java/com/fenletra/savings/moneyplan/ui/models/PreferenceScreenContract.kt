/*
 * Groups the intents, events, view state and content states for an account preference screen,
 * built on the core view-model Intention, Event and ViewState markers.
 */
package com.fenletra.savings.moneyplan.ui.models

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData

class PreferenceScreenContract {
    sealed interface PreferenceScreenIntent : Intention {
        /**
         * Carries the whole updated entry for one account, not just its selection flag.
         */
        data class PreferenceChanged(val preferences: AccountPreferencesInfo) : PreferenceScreenIntent
        data object DismissErrorDialog : PreferenceScreenIntent
        data object Back : PreferenceScreenIntent
        data object Done : PreferenceScreenIntent
    }

    sealed interface PreferenceScreenEvent : Event

    /**
     * inProgress is kept apart from content, so a busy flag can sit over any content state.
     */
    data class PreferenceScreenViewState(
        val content: ViewContent,
        val inProgress: Boolean = false,
    ) : ViewState

    sealed interface ViewContent {
        /**
         * isErrorLoading tells a failed load apart from one still running.
         */
        data class Loading(
            val isErrorLoading: Boolean = false,
        ) : ViewContent
        /**
         * isErrorUpdatingPreference keeps the account map on screen while an update error is
         * shown.
         */
        data class Active(
            val accounts: Map<String, AccountPreferencesInfo>,
            val isErrorUpdatingPreference: Boolean = false,
        ) : ViewContent
        data object PreferencesSavedSuccessfully : ViewContent
    }

    data class AccountPreferencesInfo(
        val accountNumberHash: String,
        val salesProductId: String?,
        val isSelected: Boolean,
        val accountData: AccountTileData,
    )
}
