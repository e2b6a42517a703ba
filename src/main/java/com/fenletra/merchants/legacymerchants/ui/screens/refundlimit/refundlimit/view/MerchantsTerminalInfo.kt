/*
 * Shows a help panel about where to find a terminal ID: a close icon, a heading, an explanatory
 * paragraph and an illustration, stacked top to bottom in a column. Its only behaviour is the
 * close icon calling the caller's onClose lambda. The composable keeps no state of its own, so the
 * caller decides when the panel is shown or dismissed. Each element has a test tag so UI tests can
 * find it.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.R as ResourceIds


/**
 * The caller's modifier applies only to the outer column; each child starts its own modifier chain
 * from a fresh Modifier.
 */
@Composable
internal fun MerchantsTerminalInfo(
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding comes before clickable in the chain, so the padded margin sits outside the tap
        // target and only the icon area responds to clicks.
        Image(
            painter = painterResource(id = R.drawable.icon_control_close24),
            contentDescription = stringResource(id = ResourceIds.string.close),
            modifier = Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing2_5x,
                    top = HoneycombTheme.dimensions.spacing2_5x,
                )
                .clickable { onClose() }
                .semantics {
                    // Tells accessibility services the icon is a button, because the clickable
                    // call above passes no role.
                    role = Role.Button
                }
                .testTag("TERMINAL_CLOSE_BUTTON")
        )

        // The heading's horizontal insets match the paragraph below, so both text blocks line up.
        Text20EmphasisLeft(
            value = stringResource(id = ResourceIds.string.where_is_terminal_id),
            modifier = Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing3x,
                    top = HoneycombTheme.dimensions.spacing4x,
                    end = HoneycombTheme.dimensions.spacing3x,
                )
                .semantics {
                    // Marking this as a heading lets screen-reader users jump straight to it.
                    heading()
                }
                .testTag("WHERE_CAN_I_FIND_MY_TERMINAL_ID")

        )

        Text16SecondaryLeft(
            value = stringResource(id = ResourceIds.string.terminal_id_location),
            modifier = Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing3x,
                    top = HoneycombTheme.dimensions.spacing2_5x,
                    end = HoneycombTheme.dimensions.spacing3x,
                )
                .testTag("TERMINAL_ID_LOCATION")
        )

        // The illustration is centred, while both texts stay start-aligned.
        Image(
            painter = painterResource(id = ResourceIds.drawable.terminal_info),
            contentDescription = stringResource(id = ResourceIds.string.terminal_id_location_a11y),
            modifier = Modifier
                .padding(
                    top = HoneycombTheme.dimensions.spacing3x,
                    bottom = HoneycombTheme.dimensions.spacing5x,
                )
                .align(Alignment.CenterHorizontally)
                .testTag("TERMINAL_ID_LOCATION_IMAGE")
        )
    }
}
