/*
 * Renders an address screen as a vertical lazy list with four parts. An optional warning banner
 * appears when the address is editable. Next comes the address row, which triggers the update
 * callback, then a divider. Last, one navigation row per entry point, with dividers between them.
 * AddressScreenContent only applies padding and layout and hands item building to
 * populateAddressList, a LazyListScope extension that can only run inside a LazyColumn's content
 * block. All clicks go up through callbacks, and this code holds no state of its own.
 */
package com.fenletra.profile.ui.contactdetails.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.listitem.NavigationListItem
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.profile.business.EntryPointContent
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.contactdetails.ContactDetailsListItem
import kotlinx.collections.immutable.ImmutableList

@Composable
fun AddressScreenContent(
    paddingValues: PaddingValues,
    title: String,
    address: String?,
    jointAccountMessage: String?,
    isEditable: Boolean,
    entryPoints: ImmutableList<EntryPointContent>?,
    updateAddressClick: () -> Unit,
    actionsClick: (title: String, link: String, analyticInteractionTag: String?) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        populateAddressList(
            isEditable,
            entryPoints,
            jointAccountMessage,
            title,
            updateAddressClick,
            address,
            actionsClick
        )
    }
}

private fun LazyListScope.populateAddressList(
    isEditable: Boolean,
    entryPoints: ImmutableList<EntryPointContent>?,
    jointAccountMessage: String?,
    title: String,
    updateAddressClick: () -> Unit,
    address: String?,
    actionsClick: (title: String, link: String, analyticInteractionTag: String?) -> Unit
) {
    // The warning banner is added only when isEditable is true, so a non-editable address shows no
    // banner at all.
    if (isEditable) {
        item {
            // Falls back to the default joint account text when no message is supplied
            val warningTitle = jointAccountMessage
                ?: stringResource(R.string.contact_details_account_address_joint)

            MessageContextual(
                    modifier = Modifier.padding(
                        horizontal = LumenTheme.dimensions.spacing200,
                        vertical = LumenTheme.dimensions.spacing100
                    ),
                    contentDescription = null,
                    text = warningTitle,
                    style = ContextualMessage.Warning
            )
        }
    }

    // The address row is always present; a null address is passed through unchanged as its
    // description.
    item {
        ContactDetailsListItem(
            label = title,
            onClick = updateAddressClick,
            contentDescription = stringResource(R.string
                .contact_details_update_home_address_content_description),
            description = address,
            isUpdateButtonReplaceChevron = true
        )
    }

    item {
        Divider()
    }

    // A null list adds no rows and neither does an empty one, but the divider above is still drawn
    // in both cases.
    if (entryPoints != null) {
        itemsIndexed(entryPoints) { index, content ->
            NavigationListItem(
                label = content.title,
                onClick = {
                    actionsClick(content.title, content.link, content.analyticsInteractionTag)
                },
            )
            // Dividers go only between rows: with three entry points, indices 0 and 1 each get one
            // and index 2, the lastIndex, gets none.
            if (entryPoints.lastIndex != index) {
                Divider()
            }
        }
    }
}
