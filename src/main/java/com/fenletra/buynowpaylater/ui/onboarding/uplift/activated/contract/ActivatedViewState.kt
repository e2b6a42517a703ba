package com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.contract

import com.fenletra.buynowpaylater.activation.business.model.item.WalletScreenContentItem
import com.fenletra.core.viewmodel.ViewState

/**
 * Only Loaded carries content; Loading and Error hold no data, so the container decides what Error
 * shows.
 */
sealed interface ActivatedViewState : ViewState {
    /**
     * No data is currently available to be displayed.
     */
    data object Loading : ActivatedViewState

    /**
     * The relevant data has loaded successfully.
     */
    data class Loaded(
        val activatedContent: WalletScreenContentItem
    ) : ActivatedViewState

    /**
     * An error occurred while loading data.
     */
    data object Error : ActivatedViewState
}
