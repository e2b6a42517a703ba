/*
 * Renders a radio button group model as a column of tiles, with a divider after each one.
 * Selection is not stored here. The caller passes selectedIdentifier in, and a tap sends the group
 * and item identifiers to onSelect so the caller can update it.
 */
package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.RadioButton
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.RadioButtonGroup
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.tile.TileRadioButton

@Composable
fun ContentDrivenRadioButtonGroup(
    modifier: Modifier = Modifier,
    radioButtonGroup: RadioButtonGroup,
    selectedIdentifier: String? = null,
    onSelect: ((String, String) -> Unit)?
) {
    Column(
        modifier = modifier
            .bottomPadding(
                bottomPadding = radioButtonGroup.bottomPadding
            )
    ) {
        for (radioButton in radioButtonGroup.items) {
            // key ties each row's composition to its item identifier, so reordering or inserting
            // items keeps state with the right row.
            key(radioButton.identifier) {
                // Only the item whose identifier equals selectedIdentifier is shown selected. With
                // a null selection, none is.
                RadioButtonItem(
                    radioButtonGroup.identifier,
                    radioButton,
                    radioButton.identifier == selectedIdentifier,
                    onSelect
                )
            }
        }
    }
}

@Composable
private fun RadioButtonItem(
    groupIdentifier: String,
    button: RadioButton,
    selected: Boolean,
    onSelect: ((String, String) -> Unit)?
) {
    // A null onSelect makes taps do nothing. The tile shows as selected only through the caller's
    // value.
    TileRadioButton(
        label = button.description,
        isSelected = selected,
        onClick = {
            onSelect?.invoke(groupIdentifier, button.identifier)
        }
    )
    // The divider follows every item, including the last one.
    Divider()
}
