/*
 * Renders a full-width row with a buy button and a sell button for an asset overview, plus a
 * themed preview. Each button takes its text and content description from an optional
 * AssetOverviewAction. When tapped, a button passes that same action back to its own callback, so
 * the caller decides what the action's id or link leads to.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.commsec.model.AssetOverviewAction

/**
 * The preview gives both buttons sample actions with an empty actionLink, so it shows only the
 * labels and the layout.
 */
@Previews
@Composable
fun ButtonGroupPreview() {
    FenletraTheme {
        BuySellButtonGroup(
            buyBtnClick = {},
            sellBtnClick = {},
            buyAction = AssetOverviewAction(
                actionId = "buy",
                actionLabel = "Buy",
                actionAccessibility = "Preview Button",
                actionLink = ""
            ),
            sellAction = AssetOverviewAction(
                actionId = "sell",
                actionLabel = "Sell",
                actionAccessibility = "Preview Button",
                actionLink = ""
            )
        )
    }
}

/**
 * Either action may be null. A null action still gives a clickable button, with empty text and no
 * content description, and its callback then receives null.
 */
@Composable
fun BuySellButtonGroup(
    modifier: Modifier = Modifier,
    buyAction: AssetOverviewAction?,
    sellAction: AssetOverviewAction?,
    buyBtnClick: (AssetOverviewAction?) -> Unit,
    sellBtnClick: (AssetOverviewAction?) -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            LumenTheme.dimensions.spacing100
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The test tags headerButtonBuy and headerButtonSell let UI tests find each button without
        // relying on its label text.
        ButtonPrimary(
            text = buyAction?.actionLabel ?: "",
            modifier = Modifier
                .testTag("headerButtonBuy"),
            contentDescription = buyAction?.actionAccessibility,
            onClick = {
                buyBtnClick(buyAction)
            }
        )

        ButtonPrimary(
            text = sellAction?.actionLabel ?: "",
            modifier = Modifier
                .testTag("headerButtonSell"),
            contentDescription = sellAction?.actionAccessibility,
            onClick = {
                sellBtnClick(sellAction)
            }
        )
    }
}
