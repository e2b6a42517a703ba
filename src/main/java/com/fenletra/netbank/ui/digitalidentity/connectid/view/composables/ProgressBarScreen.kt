/*
 * A full-screen waiting view: a Scaffold with an empty top bar and the theme background holds a
 * column, centered horizontally, that stacks a spinner above the given message.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.spinner.Spinner
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Center
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Previews
@Composable
fun DialogAlert_Preview() {
    HoneycombTheme {}
}

@Composable
fun ProgressBarScreen(message: String) {
    Scaffold(
        topBar = {},
        containerColor = HoneycombTheme.colors.background,
        content = {
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(it),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spinner()
                // The message gets spacing2x on the top, start and end but no bottom padding, and
                // it fills the column's width so the centered text style centers across the whole
                // screen.
                Text16Center(
                    message,
                    modifier =
                        Modifier
                            .padding(
                                top = HoneycombTheme.dimensions.spacing2x,
                                start = HoneycombTheme.dimensions.spacing2x,
                                end = HoneycombTheme.dimensions.spacing2x,
                            )
                            .fillMaxWidth(),
                )
            }
        },
    )
}
