/*
 * Defines the home screen's contract with its view model. The screen sends the events here to the
 * view model and renders the Loading, Error or Success view state. The two enums carry step-up
 * authentication progress and the header image type, both inside Success.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles.ManageAccountTileType
import com.fenletra.netbank.business.inappfeedback.model.FeedbackBarConfiguration

object MerchantsHomeContract {

    /**
     * State for managing merchant home authentication state.
     */
    enum class MerchantHomeAuthenticationState {
        UNKNOWN,
        /**
         * Set on a statements tile tap when the user is not yet stepped up.
         */
        NET_CODE_AUTHENTICATION_REQUIRED,
        STEP_UP_COMPLETE,
        /**
         * Set on a statements tile tap when the user is stepped up and logged in by fingerprint.
         */
        BIOMETRIC_AUTHENTICATION_REQUIRED,
        STEP_UP_FAILED,
    }

    /**
     * The view model picks this from the account's product name; NONE means the uplift flag is on
     * but the name matches no known product.
     */
    enum class MerchantHomeImageType {
        NONE,
        SMART_MINI,
        SMART,
        ESSENTIALS,
    }

    /**
     * Tile and button clicks feed analytics, and only the statements tile also starts an
     * authorization check; the last three events only move the Success state's
     * authenticationState.
     */
    sealed interface MerchantsHomeEvent : BaseUiEvent {
        data object OnManageClick : MerchantsHomeEvent

        data object OnChangeSettlementAndBillingAccountsTileClick : MerchantsHomeEvent
        data object OnChangeBusinessNameTileClick : MerchantsHomeEvent
        data object OnTerminalClosureTileClick : MerchantsHomeEvent
        data object OnRefundLimitTileClick : MerchantsHomeEvent
        data object OnCardSchemesTileClick : MerchantsHomeEvent

        data object OnMoreDetailsClick : MerchantsHomeEvent
        data object OnStatementsTileClick : MerchantsHomeEvent

        data object OnAuthenticationFailed : MerchantsHomeEvent
        data object OnAuthenticationComplete : MerchantsHomeEvent

        data object OnResetAuthenticationState : MerchantsHomeEvent
    }

    sealed interface MerchantsHomeViewState : ViewState {

        data object Loading : MerchantsHomeViewState

        data object Error : MerchantsHomeViewState

        /**
         * authenticationState starts at UNKNOWN and is the only field the view model changes
         * later, through copy, once this state is published.
         */
        data class Success(
            val item: MerchantsHomeUiItem,
            val accountNumber: String,
            val feedbackConfiguration: FeedbackBarConfiguration? = null,
            val manageAccountTiles: List<ManageAccountTileType>,
            val authenticationState: MerchantHomeAuthenticationState = MerchantHomeAuthenticationState.UNKNOWN,
            val merchantHomeImage: MerchantHomeImageType,
        ) : MerchantsHomeViewState
    }

}

/**
 * Runs [block] with this state only when it is [MerchantsHomeContract.MerchantsHomeViewState.Success];
 * Loading and Error do nothing.
 */
internal inline fun MerchantsHomeContract.MerchantsHomeViewState.ifSuccessLoad(
    block: (MerchantsHomeContract.MerchantsHomeViewState.Success) -> Unit
) {
    if (this is MerchantsHomeContract.MerchantsHomeViewState.Success) block(this)
}
