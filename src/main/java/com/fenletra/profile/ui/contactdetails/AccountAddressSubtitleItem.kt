/*
 * Renders the account-address subtitle as body text, padded like a lazy-list item and drawn in a
 * muted colour.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.profile.ui.R

/**
 * onSurfaceVariant sets the subtitle apart from the heading above it. The spacing200 horizontal
 * and spacing100 vertical padding match the message items so their text edges align.
 */
internal val AccountAddressSubtitleItem: @Composable LazyItemScope.() -> Unit = {
    TextBody(
        text = stringResource(R.string.contact_details_account_address_subtitle),
        modifier = Modifier.padding(
            horizontal = LumenTheme.dimensions.spacing200,
            vertical = LumenTheme.dimensions.spacing100,
        ),
        color = LumenTheme.colors.onSurfaceVariant,
    )
}
