/*
 * Builds a sample transaction details screen from fixed literal data. transactionDetailsLambda3
 * wraps transactionDetailsLambda2 in a material3 Surface, and transactionDetailsLambda2 hands
 * transactionDetailsLambda1 to DeckPreview. transactionDetailsLambda1 runs with a DeckScope
 * receiver, fills a TransactionDetailsUiState with sample values and renders ReceiptScreenContent
 * with it. No value is read from outside, so the output is the same on every run.
 */
package com.fenletra.transactions.details.ui.view

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.fenletra.deck.compose.DeckPreview
import com.fenletra.deck.compose.DeckScope
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.transactions.details.ui.model.CategoryTotalSpend
import com.fenletra.transactions.details.ui.model.TransactionAmount
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiState
import kotlinx.collections.immutable.persistentListOf

/**
 * The light and dark icon and pictogram objects repeat the same id, URLs and description and
 * differ only by a trailing positional true. Category puts the pictograms in its internal slots
 * and the icons in its external ones. The UiState mixes named and positional arguments, so the
 * unnamed false and true must stay in the positions of the constructor parameters they fill. The
 * eleven callbacks are likewise positional, so their count has to match ReceiptScreenContent's
 * parameter list.
 */
val transactionDetailsLambda1: @Composable (DeckScope.() -> Unit) = {
    val transactionAmount = TransactionAmount(formattedAmount = "+\$100.00", isCredit = true)
    val icon =
        Category.Icon(
            id = "1",
            lightIconUrl = "https://example.com/image.png",
            darkIconUrl = "https://example.com/image.png",
            description = "Travel",
        )
    val pictogram =
        Category.Pictogram(
            id = "1",
            lightPictogramUrl = "https://example.com/image.png",
            darkPictogramUrl = "https://example.com/image.png",
            description = "Travel",
        )
    val darkPictogram =
        Category.Pictogram(
            id = "1",
            lightPictogramUrl = "https://example.com/image.png",
            darkPictogramUrl = "https://example.com/image.png",
            description = "Travel",
            true,
        )
    val darkIcon =
        Category.Icon(
            id = "1",
            lightIconUrl = "https://example.com/image.png",
            darkIconUrl = "https://example.com/image.png",
            description = "Travel",
            true,
        )
    val category =
        Category(
            id = "1",
            nameInternal = "Travel",
            nameExternal = "Travel",
            iconInternalLight = pictogram,
            iconInternalDark = darkPictogram,
            iconExternalLight = icon,
            iconExternalDark = darkIcon,
        )

    val uiState =
        TransactionDetailsUiState(
            false,
            merchant = "Merchant name",
            subTitle = "Suburb, STATE",
            true,
            amount = transactionAmount,
            date = "19 Sep 2024, 4:56pm (Syd/Mel time)",
            paymentMethod = "Card ending in 1234",
            primaryAccountName = "Account ending in 1234",
            primaryAccountNumber = "12345678",
            detail =
                CategoryTotalSpend(
                    amount = "\$100.00",
                ),
            showCategorizePanel = true,
            reference = "Transfer description",
            payer = "+61412345689",
            tid = "12345678",
            enableCopy = true,
            categoryIcon = category,
            shouldShowDetails = true,
            primaryHint = "Primary hint",
            secondaryHints =
                persistentListOf(
                    "Secondary hint 1",
                    "Secondary hint 2",
                ),
            searchSuburbQuery = "",
        )

    // Preview callbacks do nothing
    ReceiptScreenContent(
        uiState = uiState,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
    )
}

/**
 * Passes the first lambda to DeckPreview, which has to supply the DeckScope receiver that lambda
 * needs.
 */
val transactionDetailsLambda2: @Composable (() -> Unit) = {
    DeckPreview(transactionDetailsLambda1)
}

/**
 * This is the outermost entry point; Surface applies material3 surface and content colours around
 * the deck preview.
 */
val transactionDetailsLambda3: @Composable (() -> Unit) = {
    Surface(content = transactionDetailsLambda2)
}
