/*
 * Builds the bordered tiles of the QR entry screen: a QR transaction tile, a cardless cash tile
 * and an ATM deposit code tile. Each tile places its content inside RoundedCornerBox, so all three
 * get the same full-width border, background and padding. The tiles keep no state; the caller's
 * click lambda is passed straight to the tile's button. The cardless and deposit tiles both use
 * ContextualInfoBox for their icon-and-text message, and test tags on the texts and buttons let UI
 * tests find them.
 */
package com.fenletra.qrcardless.ui.view.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallDefaultCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.qrcardless.ui.R as AppResources

/**
 * The header and info arrive as resolved strings from the caller, while the button label always
 * comes from qr_entry_tile_cta.
 */
@Composable
internal fun QrTransactionTile(
    modifier: Modifier = Modifier,
    tileHeader: String,
    tileInfo: String,
    onTileActionClick: () -> Unit,
) {
    RoundedCornerBox(modifier = modifier) {
        Text16EmphasisLeft(
            value = tileHeader,
            modifier = Modifier.testTag("qrTransHeader"),
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
        Text14Left(
            value = tileInfo,
            modifier = Modifier.testTag("qrTransHeaderInfo"),
            textColor = HoneycombTheme.colors.textSecondary
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        // The click is wrapped in a new lambda that calls onTileActionClick, so a press here has
        // the same effect as passing the callback directly.
        ButtonActionSmallEmphasisCenter(
            text = stringResource(AppResources.string.qr_entry_tile_cta),
            onClickAction = { onTileActionClick() },
            modifier = Modifier.testTag("qrTransStartedButton"),
        )
    }
}

/**
 * One flag, isQRCardlessEntryUplift, chooses the title, chooses the info message and decides
 * whether the button is shown.
 */
@Composable
internal fun CardlessCashBox(
    modifier: Modifier = Modifier,
    onTileActionClick: () -> Unit,
    isQRCardlessEntryUplift: Boolean
) {
    // For example, true gives label_cardless_cash_update_with_qr with info_cardless_cash_no_longer
    // and no button, and false gives label_cardless_cash with cardless_cash_info and the button.
    val label = if (isQRCardlessEntryUplift) {
        AppResources.string.label_cardless_cash_update_with_qr
    } else {
        AppResources.string.label_cardless_cash
    }

    val message = if (isQRCardlessEntryUplift) {
        AppResources.string.info_cardless_cash_no_longer
    } else {
        AppResources.string.cardless_cash_info
    }

    RoundedCornerBox(modifier = modifier) {
        Text16EmphasisLeft(
            value = stringResource(label),
            modifier = Modifier.testTag("qrCardlessCashTitle"),
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
        ContextualInfoBox(infoMessage = stringResource(message))
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))

        // When the flag is true, no button is composed, so onTileActionClick can never fire from
        // this tile, yet the spacer above it stays.
        if (!isQRCardlessEntryUplift) {
            ButtonActionSmallDefaultCenter(
                text = stringResource(AppResources.string.cardless_cash_cta),
                onClickAction = onTileActionClick,
                modifier = Modifier.testTag("qrCardlessCashButton"),
            )
        }
    }
}

/**
 * The tile stacks the title, the business-accounts badge, the info message and the button, with
 * spacing2x gaps and a spacing3x gap before the button.
 */
@Composable
internal fun AtmDepositCodeBox(
    modifier: Modifier = Modifier,
    onTileActionClick: () -> Unit
) {
    RoundedCornerBox(modifier = modifier) {
        Text16EmphasisLeft(
            value = stringResource(AppResources.string.atm_deposit_code),
            modifier = Modifier.testTag("qrAtmDepositCode"),
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
        BusinessAccountBadge()
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
        ContextualInfoBox(infoMessage = stringResource(AppResources.string.atm_deposit_info_message))
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        ButtonActionSmallDefaultCenter(
            text = stringResource(AppResources.string.atm_deposit_code_cta),
            onClickAction = onTileActionClick,
            modifier = Modifier.testTag("qrAtmDepositButton"),
        )
    }
}

@Composable
private fun BusinessAccountBadge() {
    // Clipping comes before background so the fill follows the rounded corners, and padding comes
    // after background so the inset space is filled too.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x))
            .background(HoneycombTheme.colors.backgroundSecondary)
            .padding(
                start = HoneycombTheme.dimensions.spacing1x,
                top = HoneycombTheme.dimensions.spacing0_5x,
                end = HoneycombTheme.dimensions.spacing1x,
                bottom = HoneycombTheme.dimensions.spacing0_5x
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text14Center(
            value = stringResource(AppResources.string.business_accounts_only),
            modifier = Modifier.testTag("qrAtmBusinessAccountOnly"),
        )
    }
}

/**
 * Used with different messages by both CardlessCashBox and AtmDepositCodeBox.
 */
@Composable
internal fun ContextualInfoBox(infoMessage: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With contentDescription set to null, screen readers skip the icon and read only the
        // text.
        Image(
            painter = painterResource(R.drawable.icon_message_info16),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(HoneycombTheme.dimensions.spacing1x))
        // The tag is the same whichever tile uses this box, so a screen showing both tiles has two
        // nodes tagged qrAtmDepositInfoMessage.
        Text14Left(
            value = infoMessage,
            modifier = Modifier.testTag("qrAtmDepositInfoMessage"),
            textColor = HoneycombTheme.colors.textSecondary,
        )
    }
}

/**
 * This is the shared frame for every tile in this file, and the caller's modifier is applied
 * before the box's own sizing and styling.
 */
@Composable
internal fun RoundedCornerBox(
    modifier: Modifier = Modifier,
    boxContent: @Composable () -> Unit
) {
    // Modifier order matters: fillMaxWidth sets the size, border and background are drawn at that
    // size, and the padding comes last, so the content sits spacing3x inside the border.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                BorderStroke(HoneycombTheme.dimensions.sizing1, HoneycombTheme.colors.divider),
                RoundedCornerShape(HoneycombTheme.dimensions.spacing1x)
            )
            .background(HoneycombTheme.colors.background)
            .padding(HoneycombTheme.dimensions.spacing3x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The content lambda has no ColumnScope receiver, but it is emitted inside the Column, so
        // its children stack from the top and are centred horizontally.
        boxContent()
    }
}
