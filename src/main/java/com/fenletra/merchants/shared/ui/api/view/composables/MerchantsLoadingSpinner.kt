/*
 * Draws a full-screen loading state, with a spinner above a text label, centered on the theme's
 * default surface colour.
 */
package com.fenletra.merchants.shared.ui.api.view.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
fun MerchantsLoadingSpinner(
    modifier: Modifier = Modifier,
    label: String,
) {
    // fillMaxSize comes after the caller's modifier, so the box takes all the space it is given
    // and paints that space with the surface colour.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(LumenTheme.colors.surfaceDefault),
    ) {
        // The column is centered in the box both ways, and the spacing token keeps the label apart
        // from the spinner.
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Spinner()

            TextBody(
                text = label,
                modifier = Modifier.padding(top = LumenTheme.dimensions.spacing150),
            )
        }
    }
}
