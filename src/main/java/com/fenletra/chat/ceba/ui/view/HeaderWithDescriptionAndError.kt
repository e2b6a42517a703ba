/*
 * Renders a question header as an accessibility heading, optionally followed by the not-selected
 * error row. The caller's modifier goes to the column, which stacks both at the top and start
 * edge, and showError alone decides whether the error appears.
 */
package com.fenletra.chat.ceba.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun HeaderWithDescriptionAndError(
    modifier: Modifier,
    description: String,
    showError: Boolean,
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // heading() semantics lets screen readers announce the description as a heading; this text
        // gets a fresh Modifier, so the caller's modifier only affects the column.
        Text20EmphasisLeft(modifier = Modifier.semantics { heading() }, value = description)

        // When showError is false the error row is not composed at all and takes no space, so the
        // spacing2x gap below the header exists only while the error shows.
        if (showError) {
            NotSelectedError(
                modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing2x)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun HeaderWithDescriptionAndErrorExample() {
    // Preview with showError true so the header and the error row render together.
    HoneycombTheme {
        HeaderWithDescriptionAndError(
            modifier = Modifier,
            description = "What service do you need help with?",
            showError = true
        )
    }
}
