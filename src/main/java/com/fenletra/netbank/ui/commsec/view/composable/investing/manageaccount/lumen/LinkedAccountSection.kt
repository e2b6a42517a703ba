/*
 * Renders the full-width block for an account that is already linked: a divider, a section header,
 * and a list item showing the account name, its BSB and number, and a tertiary button that calls
 * the click callback. The caller supplies all text and the handler, so the composable keeps no
 * state.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount.lumen

import androidx.compose.foundation.shape.RoundedCornerShape

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Public test tag on the section header, so the node can be found without repeating the string.
 */
const val TEST_TAG_LINKED_ACCOUNT_HEADER = "linkedAccountHeader"

const val TEST_TAG_LINKED_ACCOUNT_LIST_ITEM = "linkedAccountListItem"

@Composable
fun LinkedAccountSection(
    modifier: Modifier = Modifier,
    headerText: String,
    accountName: String,
    accountBsb: String,
    accountNumber: String,
    actionText: String,
    onAccountClicked: () -> Unit
) = Column(
    modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    Divider(
        type = DividerType.LARGE_PRIMARY
    )
    SectionHeader(
        heading = headerText,
        modifier = Modifier
            .background(color = LumenTheme.colors.surfaceDefault)
            .testTag(TEST_TAG_LINKED_ACCOUNT_HEADER)
    )
    ListItem(
        leadingIcon = null,
        label = accountName,
        description = "$accountBsb $accountNumber",
        modifier = Modifier
            .testTag(TEST_TAG_LINKED_ACCOUNT_LIST_ITEM)
            .clip(RoundedCornerShape(LumenTheme.dimensions.spacing050))
            .background(color = LumenTheme.colors.surfaceDefault),
        null,
        trailingContent = {
            ButtonTertiary(
                text = actionText,
                modifier = Modifier.align(Alignment.CenterVertically),
                onClick = onAccountClicked
            )
        }
    )
}

@Previews
@Composable
private fun LinkedAccountSectionPreview() = FenletraTheme {
    // Sample values rendered inside FenletraTheme so the Lumen theme lookups resolve in the
    // preview.
    LinkedAccountSection(
        headerText = "LINKED ACCOUNT",
        accountName = "Bloater's Singles",
        accountBsb = "123 456",
        accountNumber = "12345678",
        actionText = "Change",
        onAccountClicked = {}
    )
}
