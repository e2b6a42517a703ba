/*
 * Shows a fixed error state: a power-plug illustration with a heading and a try-again description,
 * both read from string resources. It takes no message from the caller, only the padding to place
 * around it.
 */
package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.essentialsuper.ui.R
import com.fenletra.lumen.R as LumenR
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage

@Composable
fun ErrorContent(paddingValues: PaddingValues) {

    // The column fills the height but not the width, while the message inside fills the width, and
    // the caller's padding is applied inside the full height.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both texts are resolved from resources when this is drawn, so they follow the device
        // locale.
        EmptyStateMessage(
            heading = stringResource(R.string.err_desc),
            image = EmptyStateImage.Drawable(LumenR.drawable.illustration_power_plug288),
            modifier = Modifier.fillMaxWidth(),
            description = stringResource(R.string.try_again_later)
        )
    }
}
