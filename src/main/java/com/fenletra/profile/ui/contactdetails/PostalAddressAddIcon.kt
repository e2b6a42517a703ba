/*
 * Supplies a row-scoped icon slot that draws the 24-size add icon from the Lumen icon set.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

/**
 * The null content description marks the icon as decorative, leaving its meaning to the row's
 * label.
 */
internal val PostalAddressAddIcon: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(LumenIcon.Add.size24),
        contentDescription = null,
    )
}
