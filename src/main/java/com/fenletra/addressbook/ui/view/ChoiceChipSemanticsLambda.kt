/*
 * Semantics block for a choice chip. It sets the selected property to chip.active, so
 * accessibility services can tell whether the chip is active.
 */
package com.fenletra.addressbook.ui.view

import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.fenletra.addressbook.ui.model.ChoiceChip

internal class ChoiceChipSemanticsLambda(private val chip: ChoiceChip) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.selected = chip.active
    }
}
