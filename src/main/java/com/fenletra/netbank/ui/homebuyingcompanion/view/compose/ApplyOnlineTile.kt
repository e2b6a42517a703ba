/*
 * Shows a tile built from the first entry of a HomeSaverInfoContent's dynamic actions, with its
 * header and title beside a home pictogram, and opens a bottom action sheet when the tile is
 * tapped. ApplyOnlineTile owns a saveable showBottomSheet flag. A tap calls onTileClick and then
 * sets the flag. The sheet is composed only while the flag is true and that same first entry
 * supplies a title, a description and a CTA list. Each CTA row in the sheet passes its url and
 * interactionKey to onLinkClick, and dismissing the sheet clears the flag.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16ActionLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.modals.BottomActionSheet
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeSaverInfoContent
import kotlinx.coroutines.launch

/**
 * Emits one clickable column per CTA in list order, so an empty list renders no actions. A click
 * passes url first and interactionKey second to onClick and does not close the sheet itself.
 */
@Composable
internal fun ApplyOnlineBottomSheetActionContent(
    alertCta: List<CtaContent>,
    onClick: (String, String) -> Unit,
) {
    alertCta.forEach { cta ->
        Column(
            Modifier
                .clickable { onClick(cta.url, cta.interactionKey) }
        ) {
            // The divider sits above each CTA's text, so the first action is also separated from
            // the content above it.
            Divider(
                Modifier.height(HoneycombTheme.dimensions.sizing1)
            )
            Text16ActionLeft(
                cta.ctaText,
                Modifier.padding(vertical = HoneycombTheme.dimensions.spacing3x)
            )
        }
    }
}

/**
 * Stacks the pictogram, title, description and a spacer above the CTA rows inside a headingless
 * BottomActionSheet. The whole sheet is wrapped in FenletraTheme, and onDismissRequest is handed
 * straight to the sheet.
 */
@Composable
private fun ApplyOnlineBottomSheetContent(
    alertTitle: String,
    alertDescription: String,
    alertCta: List<CtaContent>,
    onDismissRequest: () -> Unit,
    onClick: (String, String) -> Unit,
) = FenletraTheme {
    BottomActionSheet(onDismissRequest, heading = null) {
        Box(
            Modifier.padding(horizontal = HoneycombTheme.dimensions.spacing3x)
        ) {
            Column(
                Modifier.padding(top = HoneycombTheme.dimensions.spacing2x)
            ) {
                // A null content description marks the pictogram as decorative for accessibility
                // services.
                Image(
                    painter = painterResource(R.drawable.pictogram_home64),
                    null,
                    Modifier
                        .size(HoneycombTheme.dimensions.sizing64)
                        .testTag("applyOnlineIconImage")
                )
                Text20Left(
                    alertTitle,
                    Modifier.padding(top = HoneycombTheme.dimensions.spacing2x)
                )
                Text16SecondaryLeft(
                    alertDescription,
                    Modifier.padding(top = HoneycombTheme.dimensions.spacing2x)
                )
                Spacer(Modifier.height(HoneycombTheme.dimensions.spacing4x))
                ApplyOnlineBottomSheetActionContent(alertCta, onClick)
            }
        }
    }
}

@Composable
private fun ApplyOnlineHeader(header: String?) {
    // A null header composes nothing, leaving only the description in the tile.
    header?.let {
        Text16EmphasisLeft(
            it,
            Modifier.testTag("applyOnlineHeader")
        )
    }
}

@Composable
private fun ApplyOnlineDescription(description: String?) {
    // The top padding exists only when a description is present, so a header-less tile has no
    // leading gap.
    description?.let {
        Text14SecondaryLeft(
            it,
            Modifier
                .padding(top = HoneycombTheme.dimensions.spacing1x)
                .testTag("applyOnlineText")
        )
    }
}

@Composable
fun ApplyOnlineTile(
    homeSaverInfoContent: HomeSaverInfoContent,
    onTileClick: () -> Unit,
    onLinkClick: (String, String) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // rememberSaveable keeps the open or closed state across configuration changes.
    var showBottomSheet by rememberSaveable { mutableStateOf(false) }
    if (showBottomSheet) {
        // getOrNull(0) yields null for a null or empty list, so the flag can be true while no
        // sheet is drawn.
        val dynamicTileAlert = homeSaverInfoContent.dynamicActionsContent?.getOrNull(0)
        val alertTitle = dynamicTileAlert?.alertTitle
        val alertDescription = dynamicTileAlert?.alertDescription
        val alertCta = dynamicTileAlert?.alertCta
        // All three parts are required. For example, a missing alertCta suppresses the whole sheet
        // rather than showing a sheet without actions.
        if (alertTitle != null && alertDescription != null && alertCta != null) {
            ApplyOnlineBottomSheetContent(
                alertTitle,
                alertDescription,
                alertCta,
                { coroutineScope.launch { showBottomSheet = false } },
                onLinkClick
            )
        }
    }
    // onTileClick runs before the flag is set, on every tap, whether or not sheet content exists.
    Surface(
        { onTileClick(); coroutineScope.launch { showBottomSheet = true } },
        shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
        color = HoneycombTheme.colors.background,
        elevation = HoneycombTheme.dimensions.spacing0x
    ) {
        Row(
            Modifier.padding(HoneycombTheme.dimensions.spacing3x)
        ) {
            val header = homeSaverInfoContent.dynamicActionsContent?.getOrNull(0)?.header
            // The entry's title field is displayed as the tile's description text.
            val description = homeSaverInfoContent.dynamicActionsContent?.getOrNull(0)?.title
            // weight(1f) gives the text column all remaining width, keeping the pictogram pinned
            // to the end of the row.
            Column(
                Modifier
                    .weight(1f)
                    .padding(
                        end = HoneycombTheme.dimensions.spacing2x
                    )
            ) {
                ApplyOnlineHeader(header)
                ApplyOnlineDescription(description)
            }
            Image(
                painter = painterResource(R.drawable.pictogram_home40),
                null,
                Modifier
                    .size(HoneycombTheme.dimensions.sizing40)
                    .testTag("applyOnlineImage")
            )
        }
    }
}
