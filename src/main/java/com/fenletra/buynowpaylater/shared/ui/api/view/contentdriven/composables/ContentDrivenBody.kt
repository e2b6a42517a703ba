/*
 * Renders a Body model as one secondary, left-aligned text, passing its text and content
 * description through and spacing it below by the body's own bottom padding.
 */
package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Body
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.BodySize
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft

@Composable
internal fun ContentDrivenBody(
    modifier: Modifier = Modifier,
    body: Body
) {
    // The padding is chained onto the caller's modifier, so both text branches get the same
    // spacing.
    val modifierWithPadding = modifier.bottomPadding(body.bottomPadding)
    // Every size other than LARGE falls through to the 14 style.
    when (body.size) {
        BodySize.LARGE -> Text16SecondaryLeft(
            value = body.text,
            modifier = modifierWithPadding,
            contentDescription = body.contentDescription,
        )
        else -> Text14SecondaryLeft(
            value = body.text,
            modifier = modifierWithPadding,
            contentDescription = body.contentDescription,
        )
    }
}
