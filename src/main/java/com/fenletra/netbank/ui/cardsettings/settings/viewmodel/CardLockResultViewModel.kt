/*
 * Backs the screen shown after a card lock change, building its fixed state from navigation
 * arguments and reporting page views and taps to analytics. All four arguments are read from the
 * saved state when the view model is created, so a missing key fails construction with an
 * IllegalArgumentException before any analytics call. The page view is tracked once in init, and
 * the events handled here only send interaction records without changing the state.
 */
package com.fenletra.netbank.ui.cardsettings.settings.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.cardsettings.card.model.CardLockResultContent
import com.fenletra.netbank.ui.cardsettings.analytics.CardLockResultAnalytics
import com.fenletra.netbank.ui.cardsettings.settings.contract.CardLockResultContract
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * These are the keys for the navigation arguments in the SavedStateHandle. A key that doesn't
 * match the stored name makes get return null and construction fail.
 */
private const val CARD_LOCK_RESULT_CONTENT = "cardLockResultContent"

private const val CARD_NUMBER_HASH = "cardNumberHash"

private const val HAS_ADDITIONAL_CARD_HOLDER = "hasAdditionalCardHolder"

private const val SALES_PRODUCT_ID = "salesProductId"

@HiltViewModel
class CardLockResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analytics: CardLockResultAnalytics
) : BaseStateViewModel<CardLockResultContract.UiState, CardLockResultContract.UiEvent>(
    CardLockResultContract.UiState(
        content = requireNotNull(
            savedStateHandle.get<CardLockResultContent>(
                CARD_LOCK_RESULT_CONTENT
            )
        ),
        hashedCardNumber = requireNotNull(
            savedStateHandle.get<String>(
                CARD_NUMBER_HASH
            )
        ),
        hasAdditionalCardHolder = requireNotNull(
            savedStateHandle.get<Boolean>(
                HAS_ADDITIONAL_CARD_HOLDER
            )
        ),
        salesProductId = requireNotNull(
            savedStateHandle.get<String>(
                SALES_PRODUCT_ID
            )
        )
    )
) {

    /**
     * Read from the same key as the state's salesProductId, so both hold the same value and the
     * analytics calls don't have to go through the state.
     */
    private val salesProductId: String = requireNotNull(
        savedStateHandle.get<String>(
            SALES_PRODUCT_ID
        )
    )

    init {
        analytics.trackPageName(salesProductId = salesProductId)
    }

    override fun onUiEvent(uiEvent: CardLockResultContract.UiEvent) {
        when (uiEvent) {
            CardLockResultContract.UiEvent.Reset -> {
            }

            // Each user action is reported as a fixed interaction string together with the sales
            // product id captured at creation.
            CardLockResultContract.UiEvent.Dismiss -> {
                analytics.trackPageInteraction(
                    interaction = "close",
                    salesProductId = salesProductId
                )
            }

            CardLockResultContract.UiEvent.GoBack -> {
                analytics.trackPageInteraction(
                    interaction = "ok",
                    salesProductId = salesProductId
                )
            }

            CardLockResultContract.UiEvent.ReviewDigitalWallets -> {
                analytics.trackPageInteraction(
                    interaction = "review-digital-wallets",
                    salesProductId = salesProductId
                )
            }
        }
    }
}
