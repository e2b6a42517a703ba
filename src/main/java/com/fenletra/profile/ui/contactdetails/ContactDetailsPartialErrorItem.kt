/*
 * Renders a critical contextual message for a partial contact-details error as a lazy-list item.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.profile.ui.R

/**
 * The Critical style sets it apart from the Warning messages in this package. The spacing200
 * horizontal and spacing100 vertical padding keep it aligned with them.
 */
internal val ContactDetailsPartialErrorItem: @Composable LazyItemScope.() -> Unit = {
    MessageContextual(
        style = ContextualMessage.Critical,
        modifier = Modifier.padding(
            horizontal = LumenTheme.dimensions.spacing200,
            vertical = LumenTheme.dimensions.spacing100,
        ),
        text = stringResource(R.string.contact_details_partial_error),
    )
}
