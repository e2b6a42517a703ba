/*
 * Renders the full-width block shown when no account is linked: a divider, a section header, and a
 * list item with a critical notification icon, a bold label, body text and a tertiary button that
 * calls the link callback. All text and the callback come from the caller, so nothing is
 * remembered between recompositions. The three tag constants mark the header, the whole list item
 * and the button, so each node can be found on its own.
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
import com.fenletra.lumen.textstyle.bodyBoldStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.commsec.R

/**
 * Public tag strings, so code outside this file can match the same nodes without repeating the
 * literals.
 */
const val NO_LINKED_ACCOUNT_SECTION_TITLE = "noAccountLinkedSectionTitle"

const val NO_LINKED_ACCOUNT_TITLE = "noAccountLinkedTitle"

const val NO_LINKED_ACCOUNT_ACTION = "noAccountLinkedAction"

@Previews
@Composable
private fun NoLinkedAccountContentLumenPreview() = FenletraTheme {
    NoLinkedAccountSection(
        sectionTitle = "LINKED ACCOUNT",
        body = "Link an account to make transactions",
        headerText = "No linked account",
        actionText = "Link account",
        onLinkAccountClicked = { }
    )
}

@Composable
fun NoLinkedAccountSection(
    modifier: Modifier = Modifier,
    sectionTitle: String,
    headerText: String,
    body: String,
    actionText: String,
    onLinkAccountClicked: () -> Unit
) = Column(
    modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    Divider(
        type = DividerType.LARGE_PRIMARY
    )
    SectionHeader(
        heading = sectionTitle,
        modifier = Modifier
            .background(color = LumenTheme.colors.surfaceDefault)
            .testTag(NO_LINKED_ACCOUNT_SECTION_TITLE)
    )
    ListItem(
        leadingIcon = R.drawable.icon_notification_critical24,
        label = headerText,
        description = body,
        modifier = Modifier
            .clip(shape = RoundedCornerShape(LumenTheme.dimensions.spacing050))
            .testTag(NO_LINKED_ACCOUNT_TITLE)
            .background(color = LumenTheme.colors.surfaceDefault),
        null,
        labelStyle = bodyBoldStyle,
        trailingContent = {
            ButtonTertiary(
                text = actionText,
                onClick = onLinkAccountClicked,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .testTag(NO_LINKED_ACCOUNT_ACTION)
            )
        }
    )
}
