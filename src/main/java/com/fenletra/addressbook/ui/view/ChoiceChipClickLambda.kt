/*
 * Click handler for one choice chip. It passes the chip's addressBookItemType to
 * onChoiceChipClicked only while the chip is inactive, then always calls showFullChoiceChip.
 * Tapping an active chip therefore skips the callback but still reaches showFullChoiceChip.
 */
package com.fenletra.addressbook.ui.view

import androidx.compose.foundation.lazy.LazyListState
import com.fenletra.addressbook.business.model.AddressBookItemType
import com.fenletra.addressbook.ui.model.ChoiceChip
import kotlinx.coroutines.CoroutineScope

internal class ChoiceChipClickLambda(
    private val chip: ChoiceChip,
    private val onChoiceChipClicked: (AddressBookItemType) -> Unit,
    private val index: Int,
    private val listState: LazyListState,
    private val coroutineScope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        if (!chip.active) {
            onChoiceChipClicked(chip.addressBookItemType)
        }

        showFullChoiceChip(index, listState, coroutineScope)
    }
}
