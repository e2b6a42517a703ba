/*
 * Builds the account-details card of a manage-accounts screen in Compose. It shows a heading row
 * with an info icon, then a label/value row for the account number and another for the HIN.
 * ManageAccountDetailsSection is the entry point: it takes every text and the click callback as
 * plain parameters and hands them down to the three row composables, keeping no state of its own.
 * Each row is a FlowRow with SpaceBetween, so the label sits at the start and the value at the
 * end, and the value wraps onto a new line when both don't fit. Test tags on each element let UI
 * tests find them.
 */
package com.fenletra.netbank.ui.commsec.manageaccounts.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

@Composable
fun AccountDetailsSubSection(
    accountNumber: String,
    accountNumberValue: String
) {
    // With SpaceBetween, a label and value that share a line are pushed to opposite edges. A value
    // too wide for the remaining space moves to the next flow line instead of being squeezed.
    FlowRow(
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = LumenTheme.dimensions.spacing300)
    ) {
        TextBody(
            text = accountNumber,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .testTag("investment_manage_account_sub_section_account_number")
        )

        // A zero-size Spacer padded by spacing200 on every side ends up twice spacing200 wide. It
        // is itself a flow item, so it sets a minimum gap between label and value and counts
        // toward the width that decides wrapping.
        Spacer(
            modifier = Modifier.padding(
                LumenTheme.dimensions.spacing200
            )
        )

        // TextAlign.End only matters when the value spans several lines; those lines then line up
        // with the right edge.
        TextBodyBold(
            text = accountNumberValue,
            modifier = Modifier
                .align(
                    Alignment.CenterVertically
                )
                .testTag("investment_manage_account_sub_section_account_number_value"),
            textAlign = TextAlign.End
        )
    }
}

@Composable
fun AccountHeaderTitle(
    accountDetails: String,
    accountDetailsInfoClick: () -> Unit
) {
    FlowRow(
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        TextHeadingSecondary(
            text = accountDetails,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .testTag("investment_manage_account_header_title")
        )

        Spacer(
            modifier = Modifier.padding(
                LumenTheme.dimensions.spacing200
            )
        )
        // The whole icon is the tap target and calls the callback with no arguments. The content
        // description comes from a string resource so screen readers can announce it.
        Image(
            painter = painterResource(LumenIcon.Info.size24),
            contentDescription = stringResource(R.string.info_icon_accessibility),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .testTag("investment_manage_account_info_click")
                .clickable { accountDetailsInfoClick() },
        )
    }
}

@Composable
fun HinNumberDetailsSection(
    hinNumber: String,
    hinNumberValue: String
) {
    // Unlike the account number row, this one has no Spacer, so only SpaceBetween separates label
    // and value. Its top padding is spacing100 rather than spacing300.
    FlowRow(
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = LumenTheme.dimensions.spacing100)
    ) {
        TextBody(
            text = hinNumber,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .testTag("investment_manage_account_hin_number")
        )

        TextBodyBold(
            text = hinNumberValue,
            modifier = Modifier
                .align(
                    Alignment.CenterVertically
                )
                .testTag("investment_manage_account_hin_number_value"),
            textAlign = TextAlign.End
        )
    }
}

@Composable
fun ManageAccountDetailsSection(
    modifier: Modifier = Modifier,
    accountDetails: String,
    accountNumber: String,
    accountNumberValue: String,
    hinNumber: String,
    hinNumberValue: String,
    accountDetailsInfoClick: () -> Unit
) {
    // The caller's modifier comes first in the chain. The background is applied before the
    // padding, so the surface colour fills the padded area and only the content is inset.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = LumenTheme.colors.surfaceDefault
            )
            .padding(
                start = LumenTheme.dimensions.spacing200,
                top = LumenTheme.dimensions.spacing300,
                end = LumenTheme.dimensions.spacing200,
                bottom = LumenTheme.dimensions.spacing250
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows stack in a fixed order: heading, account number, then HIN. Arrangement.Top adds no
        // spacing, so the vertical gaps come only from each row's own top padding.
        AccountHeaderTitle(
            accountDetails = accountDetails,
            accountDetailsInfoClick = accountDetailsInfoClick
        )
        AccountDetailsSubSection(
            accountNumber = accountNumber,
            accountNumberValue = accountNumberValue
        )
        HinNumberDetailsSection(
            hinNumber = hinNumber,
            hinNumberValue = hinNumberValue
        )
    }
}

/**
 * Renders the section inside FenletraTheme with sample strings and a no-op info click.
 */
@Previews
@Composable
fun ManageAccountDetailsSectionPreview() {
    FenletraTheme {
        ManageAccountDetailsSection(
            accountDetails = "Trade Account",
            accountNumber = "Trade Account",
            accountNumberValue = "CS-66423448",
            hinNumber = "OpenSlot:",
            hinNumberValue = "NetBank-AustralianWide",
            accountDetailsInfoClick = {}
        )
    }
}
