/*
 * Adds one lazy-list item showing an error empty state with an illustration, a heading, a
 * description and a single button that calls the supplied back callback.
 */
package com.fenletra.transactions.details.ui.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage

internal fun LazyListScope.emptyStateItems(onBackClick: () -> Unit) {
    item {
        // The illustration comes from the imported lumen R, so the texts name this module's R by
        // its full path to avoid clashing with it.
        EmptyStateMessage(
            image = EmptyStateImage.Drawable(R.drawable.illustration_power_plug288),
            heading = stringResource(id = com.fenletra.transactions.details.ui.R.string.transaction_details_error_unable_to_show_details),
            description = stringResource(id = com.fenletra.transactions.details.ui.R.string.transaction_details_error_check_back_later),
            button = ButtonData(
                label = stringResource(id = com.fenletra.transactions.details.ui.R.string.transaction_details_error_ok),
                onClick = onBackClick
            )
        )
    }
}
