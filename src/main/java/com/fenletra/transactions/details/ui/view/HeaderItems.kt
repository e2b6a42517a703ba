/*
 * Builds the header section of the transaction details list by adding lazy items to the given
 * LazyListScope. Every value comes from TransactionDetailsUiState. The order of the item calls
 * sets the on-screen order: logo, the BusinessTransactionCategoryIcon stub, title, amount, an
 * info-tile column, secondary hints, and a closing spacer. Nullable fields are checked and their
 * items or tiles are skipped when null, so the number of items depends on the state. Secondary
 * hint buttons send their own text back through onHintClick.
 */
package com.fenletra.transactions.details.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import com.fenletra.deck.compose.DeckScope
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.transactions.details.ui.R
import com.fenletra.transactions.details.ui.view.widgets.AmountText
import com.fenletra.transactions.details.ui.view.widgets.HeaderInfoTile
import com.fenletra.transactions.details.ui.view.widgets.TransactionTitle
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiState
import com.fenletra.transactions.ui.view.TransactionLogo

internal fun DeckScope.headerItems(
    lazyListScope: LazyListScope,
    uiState: TransactionDetailsUiState,
    onHintClick: (String) -> Unit,
) {
    // A null category drops the whole item, so the spacer under the logo disappears along with it.
    uiState.category?.let { category ->
        lazyListScope.item {
            // The default icon prefers lumenIcon and falls back to icon when it is null. The
            // merchant logo is passed alongside it.
            TransactionLogo(
                modifier = Modifier
                    .clearAndSetSemantics {
                        // clearAndSetSemantics replaces the logo's child semantics, so the node
                        // exposes only this tag to tests and accessibility.
                        testTag = "logoIcon"
                    }
                    .animateItem()
                    .padding(
                        LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        LumenTheme.dimensions.spacingContainerSmall,
                    ),
                categoryName = category.displayName,
                defaultIcon = category.lumenIcon ?: category.icon,
                merchantLogo = uiState.merchantLogo,
            )
            Spacer(Modifier.height(LumenTheme.dimensions.spacing100))
        }
    }
    // This item and the title item are added for every state, with no null check.
    lazyListScope.item {
        Stub(
            "BusinessTransactionCategoryIcon",
            Modifier
                .animateItem()
                .padding(
                    start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    top = LumenTheme.dimensions.spacingContainerSmall,
                    end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    bottom = LumenTheme.dimensions.spacing200,
                ),
        )
    }
    lazyListScope.item {
        TransactionTitle(
            modifier = Modifier
                .animateItem()
                .padding(
                    horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                ),
            title = uiState.transactionName,
            subtitle = uiState.transactionDesc,
        )
    }

    // The amount item appears only when amount is non-null. isPositive drives isSuccess, isPending
    // drives the pending marker, and internationalAmount becomes the subtitle.
    uiState.amount?.let { amount ->
        lazyListScope.item {
            AmountText(
                amount = amount.text,
                isSuccess = amount.isPositive,
                showPending = uiState.isPending,
                subtitle = uiState.internationalAmount,
                modifier = Modifier
                    .animateItem()
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        vertical = LumenTheme.dimensions.paddingContainerLargeVertical,
                    ),
            )
        }
    }

    // All info tiles share a single lazy item, so they scroll as one unit. Absent fields leave no
    // gap because spacedBy only spaces the children that are actually emitted.
    lazyListScope.item {
        Column(
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing025),
            horizontalAlignment = Alignment.Start,
        ) {
            uiState.timestamp?.let {
                HeaderInfoTile(it, Modifier.animateItem())
            }
            // The Osko tile depends on a boolean rather than a nullable value and shows a fixed
            // label with the osko_label drawable.
            if (uiState.isOsko) {
                HeaderInfoTile(
                    info = stringResource(R.string.transaction_details_sent_through_osko),
                    modifier = Modifier
                        .animateItem(),
                    drawableRes = R.drawable.osko_label,
                )
            }
            uiState.cardInfo?.let {
                val endingInString = stringResource(R.string.transaction_details_ending_in, )
                // The tile shows cardInfo as is, but the spoken text swaps the bullet run. For
                // example, "Visa ••••1234" is read as "Visa " followed by endingInString and then
                // "1234".
                HeaderInfoTile(
                    info = it,
                    modifier = Modifier
                        .testTag("cardInfo")
                        .animateItem()
                        .clearAndSetSemantics {
                            // Screen readers announce the masked digits as the "ending in" phrase
                            contentDescription = it.replace("••••", endingInString)
                        },
                )
            }
            uiState.accountInfo?.let {
                HeaderInfoTile(it, Modifier.animateItem())
            }
            uiState.receiptNumber?.let {
                // The receipt number is formatted into a string resource rather than shown raw.
                HeaderInfoTile(
                    info = stringResource(R.string.transaction_details_receipt_number, it),
                    modifier = Modifier
                        .animateItem(),
                )
            }
            Stub("payToTile")
        }
    }

    // Each hint gets its own item containing a spacer and a button. A null list adds no items, and
    // each click passes back the text of that button's hint.
    uiState.secondaryHints?.forEach { hint ->
        lazyListScope.item {
            Spacer(Modifier.height(LumenTheme.dimensions.spacing100))
            ButtonTertiary(
                text = hint,
                modifier = Modifier
                    .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
                    .animateItem(),
                onClick = { onHintClick.invoke(hint) },
            )
        }
    }

    // This trailing spacer is always added, even when no hints follow.
    lazyListScope.item {
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))
    }
}
