/*
 * Supplies preview states for the opt-out screen by copying the default UiState with a success
 * state that holds a sample title, description and button label, so previews render the result
 * screen.
 */
package com.fenletra.offershub.shoppinghub.ui.optout.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.fenletra.offershub.shoppinghub.business.models.OffersOptOutContent
import com.fenletra.offershub.shoppinghub.ui.optout.contract.ShoppingHubOptOutSuccessContract

import kotlin.sequences.sequenceOf

class UiStateParams : PreviewParameterProvider<ShoppingHubOptOutSuccessContract.UiState> {
    /**
     * The sequence holds one entry, so a single preview is produced; the "\n\n" in the description
     * splits the body into two paragraphs.
     */
    override val values: Sequence<ShoppingHubOptOutSuccessContract.UiState> = sequenceOf(
        ShoppingHubOptOutSuccessContract.UiState.default.copy(
            optOutState = ShoppingHubOptOutSuccessContract.OptOutState.OptOutSuccess(
                content = OffersOptOutContent(
                    title = "You've opted out of Example Rewards offers",
                    description = "You'll lose access to cashback, discounts and preferred or presale " +
                        "tickets.\n\n Opting out of Example Rewards doesn't opt you out of Example " +
                        "Rewards for Business. If you're eligible, you can opt back in any time.",
                    primaryActionLabel = "OK",
                ),
            ),
        ),
    )
}
