/*
 * Draws the linked settlement account card for the account management screen: a header row with
 * the account title and an info icon, then a row with the BSB and account number and an optional
 * "View account" action. The outer section stacks the header above the sub-section and passes each
 * callback down unchanged. The view action hands the account hash to its callback, and the info
 * icon calls its callback with no argument. The preview only sets up the theme.
 */
package com.fenletra.netbank.ui.commsec.manageaccounts.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextButtonTertiary
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

/**
 * FlowRow is an experimental layout API, so this opt-in is needed for it to compile.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LinkedSettlementAccountHeader(
    settlementAccountTitle: String,
    accountInfoClick: () -> Unit,
) {
    // SpaceBetween puts the title and icon at opposite edges. If both do not fit on one line,
    // FlowRow wraps the icon onto the next line.
    FlowRow(
        Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        TextHeadingSecondary(
            settlementAccountTitle,
            Modifier
                .align(Alignment.CenterVertically)
                .testTag("investment_manage_account_settlement_account_header_title")
        )
        // The icon is the only tap target for account info. The title text has no click handler.
        Image(
            painter = painterResource(LumenIcon.Info.size24),
            contentDescription = stringResource(R.string.info_icon_accessibility),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .testTag("investment_manage_account_settlement_account_info_click")
                .clickable {
                    accountInfoClick()
                }
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LinkedSettlementAccountSubSection(
    settlementAccountBsb: String,
    settlementAccountNumber: String,
    settlementAccountHash: String,
    settlementAccountInfoAvailable: Boolean,
    viewAccountClicked: (String?) -> Unit,
) {
    FlowRow(
        Modifier
            .fillMaxWidth()
            .padding(top = LumenTheme.dimensions.spacing350),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The BSB and number are joined with one space, so "123-456" and "7890" display as
        // "123-456 7890". Blank inputs still leave the space.
        val settlementAccountBsbNumber = "$settlementAccountBsb $settlementAccountNumber"
        TextBody(
            settlementAccountBsbNumber,
            Modifier
                .align(Alignment.CenterVertically)
                .testTag("investment_manage_account_settlement_account_number")
        )
        // When this flag is false, the row shows only the number text and there is no way to
        // trigger viewAccountClicked.
        if (settlementAccountInfoAvailable) {
            // Tapping passes settlementAccountHash, which is a non-null String, even though the
            // callback accepts String?.
            TextButtonTertiary(
                "View account",
                Modifier
                    .align(Alignment.CenterVertically)
                    .testTag("investment_manage_account_view_account")
                    .clickable { viewAccountClicked(settlementAccountHash) }
            )
        }
    }
}

@Composable
fun ManageAccountLinkedSettlementAccountSection(
    modifier: Modifier = Modifier,
    settlementAccount: String,
    settlementAccountBsb: String,
    settlementAccountNumber: String,
    settlementAccountHash: String,
    settlementAccountInfoAvailable: Boolean,
    settlementAccountInfoClick: () -> Unit,
    settlementAccountViewClick: (String?) -> Unit,
) {
    // The caller's modifier comes first, so its effects apply before the full width, background
    // and padding added here. Because the background is set before the padding, the surface colour
    // also fills the padded area.
    Column(
        modifier
            .fillMaxWidth()
            .background(LumenTheme.colors.surfaceDefault)
            .padding(
                top = LumenTheme.dimensions.spacing300,
                start = LumenTheme.dimensions.spacing200,
                end = LumenTheme.dimensions.spacing200,
                bottom = LumenTheme.dimensions.spacing250
            ),
        Arrangement.Top,
        Alignment.Start,
    ) {
        LinkedSettlementAccountHeader(settlementAccount, settlementAccountInfoClick)

        // The last two arguments are positional and rely on matching the parameter order of
        // LinkedSettlementAccountSubSection.
        LinkedSettlementAccountSubSection(
            settlementAccountBsb = settlementAccountBsb,
            settlementAccountNumber = settlementAccountNumber,
            settlementAccountHash = settlementAccountHash,
            settlementAccountInfoAvailable,
            settlementAccountViewClick
        )
    }
}

@Previews
@Composable
fun ManageAccountLinkedSettlementAccountSectionPreview() {
    FenletraTheme { }
}
