/*
 * Adds a divider, a disclaimer text and a feedback button to a lazy list, but only when the UI
 * state carries a disclaimer string resource id. The feedback button passes the state's card
 * acceptor locator to the caller's callback.
 */
package com.fenletra.transactions.details.ui.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.transactions.details.ui.R
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiState

internal fun LazyListScope.disclaimerItems(
    uiState: TransactionDetailsUiState,
    onFeedbackClick: (String) -> Unit
) {
    // When showLwcDisclaimer is null, no items are emitted, so the divider and the button never
    // appear without the disclaimer.
    uiState.showLwcDisclaimer?.let { disclaimerStringId ->
        item { HorizontalDivider() }
        // animateItem lets the item animate its placement, appearance and disappearance as the
        // disclaimer comes and goes. Horizontal padding matches the button below so the two line
        // up.
        item {
            TextBody(
                text = stringResource(disclaimerStringId),
                modifier = Modifier
                    .animateItem()
                    .padding(
                        start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        top = LumenTheme.dimensions.spacing300,
                        end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        bottom = LumenTheme.dimensions.spacingContainerSmall
                    ),
                color = LumenTheme.colors.onSurfaceVariant
            )
        }
        item {
            // remember is keyed on both the callback and the whole uiState, so the click lambda is
            // rebuilt when either changes. It reads cardAcceptorLocator from the uiState it
            // captured.
            ButtonTertiary(
                text = stringResource(id = R.string.transaction_details_feedback),
                modifier = Modifier
                    .animateItem()
                    .padding(
                        start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        bottom = LumenTheme.dimensions.spacing300
                    ),
                onClick = remember(onFeedbackClick, uiState) {
                    { onFeedbackClick(uiState.cardAcceptorLocator) }
                }
            )
        }
    }
}
