/*
 * Builds padded screen content: a full-width LazyColumn that centers its children horizontally and
 * holds one item.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * The same paddingValues are consumed as window insets and also applied as contentPadding. The
 * list can scroll under the bars, while its first and last items rest clear of them.
 */
internal val HazardRiskDetailScreenLambda5: @Composable (PaddingValues) -> Unit = { paddingValues ->
    val modifier = Modifier
        .fillMaxWidth()
        // insets already covered by the scaffold padding are not applied again inside the list
        .consumeWindowInsets(paddingValues)
        .padding(horizontal = HoneycombTheme.dimensions.spacing3x)

    LazyColumn(
        modifier = modifier,
        contentPadding = paddingValues,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // The item's content is taken from ComposableSingletonsHazardRiskDetailScreen.lambda_4.
        item(content = ComposableSingletonsHazardRiskDetailScreen.lambda_4)
    }
}
