/*
 * Holds a composable lambda that shows InsuranceAppBar with a fixed title and a back handler that
 * does nothing, placed at the top start of a full-width column painted with the theme background
 * colour.
 */
package com.fenletra.netbank.ui.insurance.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

// Composable lambdas with sample data for the InsuranceAppBar
private object ComposableSingletonsInsuranceAppBar {
    val insuranceAppBarLambda1: @Composable () -> Unit = @Composable {
        // background comes before fillMaxWidth in the chain, yet it still paints the full width,
        // because it draws over whatever size the column ends up with.
        Column(
            modifier = Modifier
                .background(HoneycombTheme.colors.background)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            InsuranceAppBar(
                title = "AppBar Title",
                onBackClick = { },
            )
        }
    }

}
