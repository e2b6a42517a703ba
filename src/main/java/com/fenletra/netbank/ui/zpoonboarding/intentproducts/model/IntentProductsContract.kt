package com.fenletra.netbank.ui.zpoonboarding.intentproducts.model

import androidx.compose.runtime.Stable
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.zpoonboarding.model.AdditionalContextData
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent

/**
 * Groups the UI events and the view state that the intent products screen and its view model
 * exchange.
 */
interface IntentProductsContract {
    /**
     * Sealed, so the view model's when over these events must cover every case and a new event
     * will not compile until it is handled.
     */
    sealed interface IntentProductsUiEvent : BaseUiEvent {
        /**
         * Triggers the analytics tagging for the next action with no analytics milestone.
         */
        class TrackOpenDeepLink(
            val analyticsTag: String,
            val additionalContextData: List<AdditionalContextData>?,
        ) : IntentProductsUiEvent

        /**
         * Triggers the analytics tagging for the next action and saves the selected intent id.
         */
        class TrackGoToNext(
            val analyticsTag: String,
            val analyticsMileStone: String?,
            val additionalContextData: List<AdditionalContextData>?,
            val intentId: String,
        ) : IntentProductsUiEvent

        /**
         * Triggers the analytics tagging for the back action.
         */
        data object TrackGoBack : IntentProductsUiEvent

        /**
         * Reloads content in case of error.
         */
        data object ReloadContent : IntentProductsUiEvent
    }

    /**
     * Marked stable for Compose; the fields are read-only, so a change is a new copy of the state.
     */
    @Stable
    data class IntentProductsViewState(
        val content: ZPOPageContent? = null,
        val isLoading: Boolean = false,
        val isGenericError: Boolean = false,
    ) : ViewState
}
