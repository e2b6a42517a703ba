/*
 * Loads a youth card's weekly spend limit through CardLimitModel and reports one of four states to
 * the view: locked, limit amount, limit not set, or error. getYouthCardSpendLimit launches in
 * presenterScope with a handler that logs any thrown exception and shows the error state.
 * getYouthData first checks the card's five identifiers, calls the model only when all are
 * present, and turns every non-success result into Failure.
 */
package com.fenletra.netbank.ui.legacycardsettings.presenter

import com.fenletra.digitalplatform.services.cardslimits.Limit
import com.fenletra.digitalplatform.services.cardslimits.LockAndLimits
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.cardsettings.cardlimit.CardLimitModel
import com.fenletra.netbank.business.cardsettings.cardlimit.GetCardSpendLimitResult
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.legacycardsettings.view.LegacyKeyCardView
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class LegacyKeyCardPresenter @Inject constructor(private val cardLimitModel: CardLimitModel, coroutineSupport: CoroutineSupport) : BaseMvpPresenter<LegacyKeyCardView>(coroutineSupport) {

    private val getYouthDataExceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        view.updateYouthCardLimitError()
    }

    /**
     * Returns Failure without calling the model when any of the unformatted number, card product
     * code, account number, account product code or number hash is null. For example, a card with
     * no linked account fails here.
     */
    private suspend fun getYouthData(card: Card): GetCardSpendLimitResult {
        val cardNumberUnformatted: String?
        val cardProductCode: String?
        val accountNumber: String?
        val accountProductCode: String?
        val cardNumberHash: String?
        cardNumberUnformatted = card.unformattedNumber
        cardProductCode = card.productCode
        accountNumber = card.linkedAccount?.accountNumber
        accountProductCode = card.linkedAccount?.productCode
        cardNumberHash = card.numberHash
        if (cardNumberUnformatted == null || cardProductCode == null || accountNumber == null || accountProductCode == null || cardNumberHash == null) {
            return GetCardSpendLimitResult.Failure
        }
        val weeklySpendLimit = cardLimitModel.getWeeklySpendLimit(
                cardNumberUnformatted, cardProductCode, accountNumber, accountProductCode, cardNumberHash)
        // Any result other than Success becomes the shared Failure object, so the caller only has
        // to tell those two apart.
        return if ((weeklySpendLimit is GetCardSpendLimitResult.Success)) weeklySpendLimit else GetCardSpendLimitResult.Failure
    }

    fun getYouthCardSpendLimit(card: Card) {
        presenterScope.launch(getYouthDataExceptionHandler) {
            val getCardSpendLimitResult: GetCardSpendLimitResult = getYouthData(card)
            if (getCardSpendLimitResult is GetCardSpendLimitResult.Success) {
                val lockAndLimits: LockAndLimits? = getCardSpendLimitResult.lockAndLimits
                // A locked card shows the locked state even when limits exist. A null
                // lockAndLimits falls through to the loop below, finds no limits and ends in the
                // not-set state.
                if (lockAndLimits != null && lockAndLimits.isCardLocked) {
                    view.updateYouthCardLimitLocked()
                } else {
                    // first weekly limit with a non-zero amount
                    var limit: Limit? = null
                    // Limits with another frequency or an amount of exactly 0.0 are skipped. For
                    // example, from [Daily 50, Weekly 0, Weekly 200] the loop picks Weekly 200.
                    for (spendLimit in lockAndLimits?.limits.orEmpty()) {
                        if ((spendLimit.frequency == "Weekly") && spendLimit.amount != 0.0) {
                            limit = spendLimit
                            break
                        }
                    }
                    if (limit != null) {
                        view.updateYouthCardLimitAmount(limit.amount, limit.frequency)
                    } else {
                        view.updateYouthCardLimitNotSet()
                    }
                }
            } else {
                view.updateYouthCardLimitError()
            }
        }
    }
}
