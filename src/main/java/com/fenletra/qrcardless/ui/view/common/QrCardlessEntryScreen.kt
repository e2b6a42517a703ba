/*
 * Builds three tile composables, each a RoundedCornerBox holding a title, theme-based spacers and
 * one or two small action buttons. The deposit tile and the new withdrawal tile share one layout:
 * the header, the info text in the secondary text color, then a Continue button that runs the
 * caller's lambda. The other withdrawal tile has no info text. It offers two buttons with separate
 * callbacks and ends with a fixed contextual info box. Every text and button carries a testTag so
 * UI tests can find it.
 */
package com.fenletra.qrcardless.ui.view.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallDefaultCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.base.R
import androidx.compose.ui.res.stringResource

/**
 * The caller's modifier is chained before testTag on the title, so any size or padding it carries
 * shapes the title text and not the tile. The deposit tile below passes its modifier to the box
 * instead.
 */
@Composable
fun NewQrCardlessSplashWithdrawalTile(
    modifier: Modifier = Modifier,
    tileHeader: String,
    tileInfo: String,
    onTileActionClick: () -> Unit
) {
    // The caller's modifier goes to the title, the box itself uses a plain Modifier
    RoundedCornerBox(Modifier) {
        Text20EmphasisLeft(
            value = tileHeader,
            modifier = modifier.testTag("splashWithdrawalTitle")
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
        Text16Left(
            value = tileInfo,
            modifier = Modifier.testTag("splashWithdrawalTitleInfo"),
            textColor = HoneycombTheme.colors.textSecondary
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        // The Continue label comes from the shared base resources, while the button labels in the
        // last tile come from the qrcardless module's own R.
        ButtonActionSmallDefaultCenter(
            text = stringResource(R.string.btn_continue),
            modifier = Modifier.testTag("splashWithdraw"),
            onClickAction = onTileActionClick
        )
    }
}

/**
 * Same layout as NewQrCardlessSplashWithdrawalTile, but the modifier reaches RoundedCornerBox, so
 * the caller sizes and places the whole tile. Its tags use the splashDeposit prefix.
 */
@Composable
fun QrCardlessSplashDepositTile(
    modifier: Modifier = Modifier,
    tileHeader: String,
    tileInfo: String,
    onTileActionClick: () -> Unit
) {
    RoundedCornerBox(modifier) {
        Text20EmphasisLeft(
            value = tileHeader,
            modifier = Modifier.testTag("splashDepositTitle")
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
        Text16Left(
            value = tileInfo,
            modifier = Modifier.testTag("splashDepositTitleInfo"),
            textColor = HoneycombTheme.colors.textSecondary
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        ButtonActionSmallDefaultCenter(
            text = stringResource(R.string.btn_continue),
            modifier = Modifier.testTag("splashDeposit"),
            onClickAction = onTileActionClick
        )
    }
}

/**
 * This tile takes no info parameter. onTileActionClick drives the QR cardless button and
 * onCardlessCashClick drives the cardless cash button. Its title tag is the same as the one in
 * NewQrCardlessSplashWithdrawalTile, so a test that queries that tag can match either tile.
 */
@Composable
fun QrCardlessSplashWithdrawalTile(
    modifier: Modifier = Modifier,
    tileHeader: String,
    onTileActionClick: () -> Unit,
    onCardlessCashClick: () -> Unit
) {
    RoundedCornerBox(modifier) {
        Text20EmphasisLeft(
            value = tileHeader,
            modifier = Modifier.testTag("splashWithdrawalTitle")
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        ButtonActionSmallDefaultCenter(
            text = stringResource(com.fenletra.qrcardless.ui.R.string.use_qr_cardless),
            modifier = Modifier.testTag("splashWithdrawalCardlessBtn"),
            onClickAction = onTileActionClick
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        ButtonActionSmallDefaultCenter(
            text = stringResource(com.fenletra.qrcardless.ui.R.string.use_cardless_cash),
            onClickAction = onCardlessCashClick,
            modifier = Modifier.testTag("splashWithdrawalCardlessCashBtn")
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        // The info message is a fixed resource string, and no parameter changes it.
        ContextualInfoBox(
            infoMessage = stringResource(com.fenletra.qrcardless.ui.R.string.new_splash_cardless_cash_info)
        )
    }
}
