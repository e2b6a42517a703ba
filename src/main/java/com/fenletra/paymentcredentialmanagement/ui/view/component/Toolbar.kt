/*
 * Renders a Material 3 top app bar with the given title and an icon button in the navigation slot
 * that calls onBackClick when tapped.
 */
package com.fenletra.paymentcredentialmanagement.ui.view.component

import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Center

@Composable
fun Toolbar(
    modifier: Modifier = Modifier,
    title: String,
    onBackClick: () -> Unit
) {

    // The title carries the "Title" test tag for UI tests and heading semantics so accessibility
    // services can jump to it.
    TopAppBar(
        title = {
            Text20Center(
                value = title,
                modifier = modifier
                    .testTag("Title")
                    .semantics { heading() }
            )
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBackClick)
            {
            }
        }
    )
}
