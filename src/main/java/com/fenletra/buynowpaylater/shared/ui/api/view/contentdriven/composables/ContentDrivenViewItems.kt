package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Body
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.BulletPoints
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Button
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Component
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Heading
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Icon
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Pictogram
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.RadioButtonGroup
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Subheading

/**
 * A Composable method to display a slice of components, depending on the type
 *
 * @param modifier the [Modifier] to apply to this layout
 * @param item the slice of component to be displayed.
 * @param selections the current selections, keyed by component identifier.
 * In the case of a [RadioButtonGroup] component, it is possible to pass in the selection.
 * @param onButtonClick invoked when this Button is clicked
 * @param onRadioSelected invoked when a RadioButton item is selected
 */
@Composable
public fun ContentDrivenViewItem(
    modifier: Modifier = Modifier,
    item: Component,
    selections: Map<String?, String?> = mapOf(),
    onButtonClick: ((Button) -> Unit)? = null,
    onRadioSelected: ((String?, String?) -> Unit)? = null
) {
    // Dispatch is by runtime type, so the first matching branch wins; a subtype of two listed
    // models would render only as the earlier one. Any other Component type renders nothing rather
    // than failing.
    when (item) {
        is RadioButtonGroup -> ContentDrivenRadioButtonGroup(
            modifier = modifier,
            radioButtonGroup = item,
            selectedIdentifier = selections[item.identifier],
            onSelect = onRadioSelected
        )
        is Body -> Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) { ContentDrivenBody(modifier = modifier, body = item) }
        is BulletPoints -> ContentDrivenBulletPoints(
            modifier = modifier,
            bulletPoints = item
        )
        is Button -> Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The modifier goes to the inner composable, not the Row, so the Row only wraps its
            // content and the modifier's size or padding applies to the element itself.
            ContentDrivenButton(modifier = modifier, button = item, onClick = onButtonClick)
        }
        is Heading -> Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Single-element Rows here keep each element start-aligned and vertically centred; the
            // same pattern repeats for every type except RadioButtonGroup and BulletPoints, which
            // take the modifier directly.
            ContentDrivenHeading(modifier = modifier, headingProperties = item)
        }
        is Subheading -> Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ContentDrivenSubheading(modifier = modifier, subheading = item)
        }
        is Pictogram -> Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ContentDrivenPictogram(modifier = modifier, pictogram = item)
        }
        is Icon -> Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ContentDrivenIcon(modifier = modifier, icon = item)
        }
        else -> Unit
    }
}
