package com.fenletra.notificationfeed.ui.bankmessages.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.netbank.mynotifications.model.BankMessageTemplate

/**
 * One bank message in the list: its title over its category and date. A tap reports the message's id.
 */
@Composable
fun BankMessageListItem(
    item: BankMessageTemplate,
    onItemClick: (bankMessageId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    ListItem(
        leadingIcon = null,
        label = item.title,
        description = "${item.category} \u00B7 ${item.date}",
        modifier = modifier.testTag("BankMessageListItem${item.bankMessageId}"),
        onClick = { onItemClick(item.bankMessageId) },
        role = Role.Button,
    )
}
