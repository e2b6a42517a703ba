/*
 * Shows a centered empty-state message with a document image when there are no statements, inside
 * a column that fills the available height and can scroll.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.statements.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.merchants.legacymerchants.ui.R

/**
 * Only the bottom inset of scaffoldPadding is used; the top, start and end insets are ignored.
 */
@Composable
fun MerchantsStatementsUnavailableScreen(
    modifier: Modifier = Modifier,
    scaffoldPadding: PaddingValues
) {
    // Arrangement.Center centers the content when it fits, and verticalScroll lets it scroll when
    // the height is too small.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EmptyStateMessage(
            heading = stringResource(R.string.no_statements_available_yet),
            image = EmptyStateImage.Drawable(resourceId = R.drawable.document)
        )

        // A trailing spacer as tall as the scaffold's bottom padding keeps the message clear of
        // the space the scaffold reserves at the bottom.
        Spacer(
            modifier = Modifier.height(scaffoldPadding.calculateBottomPadding())
        )
    }
}
