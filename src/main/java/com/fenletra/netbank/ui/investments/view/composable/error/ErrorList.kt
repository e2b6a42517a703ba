/*
 * Lays out error messages as a vertical stack. ErrorList walks its list in order and hands each
 * pair to ErrorMessage, which draws an optional emphasised title above the body text. In each pair
 * the first value is the title, where null means none, and the second is the body. Spacing comes
 * from HoneycombTheme dimensions.
 */
package com.fenletra.netbank.ui.investments.view.composable.error

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Component that handles display of one or more error messages.
 * In some cases, a title can be provided to each string of error
 * message to further add hierarchy to the message itself.
 */
@Composable
public fun ErrorList(
    modifier: Modifier = Modifier,
    errorMessages: List<Pair<String?, String>>,
) {
    Column(modifier = modifier) {
        // An empty list gives an empty Column. Duplicate pairs are each drawn again, in list
        // order, and no keys are used.
        errorMessages.forEach { message ->
            ErrorMessage(message)
        }
    }
}

@Composable
public fun ErrorMessage(
    message: Pair<String?, String>,
) {
    // The bottom spacing1x padding on each entry is what separates messages, and the last entry
    // carries it too.
    Column(
        modifier = Modifier
            .padding(bottom = HoneycombTheme.dimensions.spacing1x)
            .fillMaxWidth(),
    ) {
        // A null title skips the emphasised text, so no spacing0_5x gap appears above the body.
        message.first?.let {
            Text16EmphasisLeft(
                value = it,
                modifier = Modifier
                    .padding(bottom = HoneycombTheme.dimensions.spacing0_5x),
            )
        }
        // The body is always drawn, even when its string is empty.
        Text16Left(value = message.second)
    }
}

@Preview
@Composable
public fun ErrorListPreview() {
    HoneycombTheme {
        // Three identical untitled long messages exercise line wrapping and the gap between
        // entries.
        ErrorList(
            errorMessages = listOf(
                Pair(
                    null,
                    "This is a very long error message that might wrap into 2nd line",
                ),
                Pair(
                    null,
                    "This is a very long error message that might wrap into 2nd line",
                ),
                Pair(
                    null,
                    "This is a very long error message that might wrap into 2nd line",
                ),
            ),
        )
    }
}
