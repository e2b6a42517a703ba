/*
 * Draws one row of the account list inside a lazy list item by checking which wrapper kind sits at
 * index. Active and closed entries both go to ListItem with the same index, selection state and
 * info-text flag. Header entries go to ClosedHeaderView with their text. Any other wrapper kind
 * draws nothing.
 */
package com.fenletra.chat.ceba.ui.view.components.accountselector

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.fenletra.chat.ceba.data.model.CebaActionSelectorWrapper

@Composable
internal fun LazyItemScope.AccountsListItemContent(
    accountListData: List<CebaActionSelectorWrapper>,
    selectedAccountPosition: MutableState<Int>,
    showInfoText: MutableState<Boolean>,
    index: Int,
) {
    // index must lie within accountListData, because each branch reads the list at that position.
    if (accountListData[index] is CebaActionSelectorWrapper.ActionSelectorActiveStatus) {
        (accountListData[index] as CebaActionSelectorWrapper.ActionSelectorActiveStatus).activeActionSelector.let {
            ListItem(
                actionSelector = it,
                index = index,
                selectedAccountPosition = selectedAccountPosition,
                showInfoText = showInfoText,
            )
        }
    } else if (accountListData[index] is CebaActionSelectorWrapper.ActionSelectorClosedStatus) {
        (accountListData[index] as CebaActionSelectorWrapper.ActionSelectorClosedStatus).closedActionSelector.let {
            ListItem(
                actionSelector = it,
                index = index,
                selectedAccountPosition = selectedAccountPosition,
                showInfoText = showInfoText,
            )
        }
    } else if (accountListData[index] is CebaActionSelectorWrapper.ActionSelectorHeader) {
        (accountListData[index] as CebaActionSelectorWrapper.ActionSelectorHeader).header.let {
            // A header row gets only its text and none of the selection state, so it never touches
            // selectedAccountPosition.
            ClosedHeaderView(
                headerText = it,
            )
        }
    }
}
