/*
 * Shows a full-width tappable row with a title on the left and a right-pointing chevron on the
 * right, and runs the supplied callback when the row is tapped.
 */
package com.fenletra.netbank.productorigination.ui.api.nav.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.fenletra.lumen.R
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Navigational item.
 * */
@Composable
fun DrillDown(
    title: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Padding comes before clickable in the chain, so the vertical spacing sits outside the
    // clickable area rather than inside it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                vertical = LumenTheme.dimensions.spacing250
            )
            .clickable(onClick = { onClick() }),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f, false) lets a long title wrap within the remaining width instead of pushing
        // the chevron out, while a short title keeps its natural width.
        TextBody(
            text = title,
            modifier = Modifier
                .weight(1f, false),
            color = LumenTheme.colors.onSurfaceDefault
        )

        // A null contentDescription leaves the chevron decorative, so the title alone describes
        // the row.
        Icon(
            painter = painterResource(
                R.drawable.icon_chevron_right24
            ), contentDescription = null
        )
    }
}
