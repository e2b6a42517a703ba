/*
 * Renders the joint-account-address warning as a contextual message that can be dropped straight
 * into a lazy list.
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
 * The Warning style picks the message's look. Horizontal spacing200 and vertical spacing100
 * padding match the other message and subtitle items in this package, so stacked items line up.
 */
internal val AccountAddressJointWarningItem: @Composable LazyItemScope.() -> Unit = {
    MessageContextual(
        style = ContextualMessage.Warning,
        modifier = Modifier.padding(
            horizontal = LumenTheme.dimensions.spacing200,
            vertical = LumenTheme.dimensions.spacing100,
        ),
        text = stringResource(R.string.contact_details_account_address_joint),
    )
}
