/*
 * Renders the account-address title as a primary heading inside a lazy list.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.profile.ui.R

/**
 * Only horizontal spacing200 padding is set, so the heading's left edge lines up with the padded
 * items below it. Vertical gaps are left to the surrounding items.
 */
internal val AccountAddressTitleItem: @Composable LazyItemScope.() -> Unit = {
    TextHeadingPrimary(
        text = stringResource(R.string.contact_details_account_address_title),
        modifier = Modifier.padding(
            horizontal = LumenTheme.dimensions.spacing200
        ),
    )
}
