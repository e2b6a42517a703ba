/*
 * Builds the details-screen state for purchase-like transactions: it takes the state from
 * buildBasicUiState and overrides two fields. One is a card label made from the card type and
 * masked number; the other is the Lwc disclaimer, which is dropped for PURCHASE_AND_CASH.
 */
package com.fenletra.transactions.details.ui.mapper

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.extensions.capitalize
import com.fenletra.transactions.details.business.model.TransactionDetailsModel
import com.fenletra.transactions.details.business.model.TransactionType
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiState
import java.util.Locale
import javax.inject.Inject

class PurchaseTypeMapper @Inject constructor() : BaseUiMapper {

    private fun beatifyMaskedCardNumber(maskedCardNumber: String): String {
        // Keep only the trailing digits after the last non-digit character.
        var unMaskedCardNumber = maskedCardNumber

        // Scanning from the end makes the cut land on the last non-digit, and a string with no
        // non-digit is kept whole. For example, "XXXX XXXX XXXX 4821" becomes "•••• 4821", and
        // "4821" also becomes "•••• 4821".
        for (i in unMaskedCardNumber.indices.reversed()) {
            if (!unMaskedCardNumber[i].isDigit()) {
                unMaskedCardNumber = unMaskedCardNumber.substring(i + 1) // +1 because we don't want to include the non-digit
                break
            }
        }
        return "\u2022\u2022\u2022\u2022 $unMaskedCardNumber"
    }

    /**
     * Null only when the model has no masked card number. A null card type is left out.
     */
    private fun getCardInfo(model: TransactionDetailsModel): String? {
        val maskedCardNumber = model.maskedCardNumber
        if (maskedCardNumber != null) {
            // The card type is lowercased with Locale.ROOT so the result does not depend on the
            // device locale, and only then passed to capitalize. A null card type drops out of
            // listOfNotNull, so the join leaves no stray leading space.
            val result = listOfNotNull(
                model.cardType?.lowercase(Locale.ROOT)?.capitalize(),
                beatifyMaskedCardNumber(maskedCardNumber),
            )
                .joinToString(" ")
                .trim()

            return result
        }
        return null
    }

    private fun processLwcDisclaimer(model: TransactionDetailsModel): Int? {
        // Every other type gets whatever getLwcDisclaimer returns for the model, null included.
        return if (model.type != TransactionType.PURCHASE_AND_CASH) {
            getLwcDisclaimer(model)
        } else {
            null
        }
    }

    override fun map(model: TransactionDetailsModel, accountSummary: AccountSummary?): TransactionDetailsUiState {
        return buildBasicUiState(model, accountSummary).copy(
            cardInfo = getCardInfo(model),
            showLwcDisclaimer = processLwcDisclaimer(model),
        )
    }
}
