/*
 * Composable lambdas for the offers empty state, in a current and a legacy variant. Each variant
 * has a content lambda and a Surface lambda that passes that content lambda as its content, so
 * both variants show the same string resource.
 */
package com.fenletra.yello.ui.view.hub.yellooffers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.yello.ui.R

internal val emptyOffersContent: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        EmptyYelloOffers(
            modifier = Modifier.fillMaxWidth(),
            emptyStateText = stringResource(R.string.yello_offers_empty_text),
        )
    }
}

internal val emptyOffersSurface: @Composable () -> Unit = {
    Surface(
        content = emptyOffersContent,
    )
}

/**
 * Same text as the current variant, but passed by position rather than by name.
 */
internal val legacyEmptyOfferItemContent: @Composable () -> Unit = {
    LegacyEmptyStateYelloOfferItem(
        Modifier.fillMaxWidth(),
        stringResource(R.string.yello_offers_empty_text)
    )
}

internal val legacyEmptyOfferItemSurface: @Composable () -> Unit = {
    Surface(
        content = legacyEmptyOfferItemContent,
    )
}
