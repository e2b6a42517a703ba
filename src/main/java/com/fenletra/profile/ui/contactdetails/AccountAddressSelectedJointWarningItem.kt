/*
 * Renders the warning shown for a selected joint account address as a contextual message inside a
 * lazy list.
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
 * It differs from AccountAddressJointWarningItem only in its string resource. It keeps the same
 * Warning style and the spacing200/spacing100 padding so the two variants look alike.
 */
internal val AccountAddressSelectedJointWarningItem: @Composable LazyItemScope.() -> Unit = {
    MessageContextual(
        style = ContextualMessage.Warning,
        modifier = Modifier.padding(
            horizontal = LumenTheme.dimensions.spacing200,
            vertical = LumenTheme.dimensions.spacing100,
        ),
        text = stringResource(R.string.contact_details_account_address_select_joint),
    )
}
