/*
 * Renders one home-screen Component as Compose UI: an optional section made of a header and list
 * rows, then an optional body text row, then an optional large divider. List rows that carry an
 * action are clickable, show a chevron, and report taps to the caller through onButtonClicked as
 * an ActionItems built from the row's action and interaction.
 */
package com.fenletra.travelhubhome.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.Chevron
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.travelhubhome.ui.model.ActionItems
import com.fenletra.travelhubhome.ui.model.Body
import com.fenletra.travelhubhome.ui.model.Component
import com.fenletra.travelhubhome.ui.model.SectionList
import com.fenletra.travelhubhome.ui.view.utils.renewContentDescriptionAndAction
import com.fenletra.travelhubhome.ui.model.ListItem as ListItemModel

@Composable
private fun BodyItem(
    body: Body,
    modifier: Modifier = Modifier,
) {
    ListItem(
        leadingIcon = null,
        label = body.text,
        description = null,
        modifier = modifier.testTag("bodyItem"),
    )
}

@Composable
private fun ListItems(
    list: List<ListItemModel>?,
    onButtonClicked: (ActionItems) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null list draws nothing, and each row is followed by its own divider only when it defines
    // one.
    list?.forEach {
        val actionable = it.action != null
        // Every row builds its own modifier from the shared one, passing whether the row is
        // actionable.
        val itemModifier = modifier.renewContentDescriptionAndAction(it.contentDescription, actionable)

        // When action is null, onClick stays null, so the row has no click handler even though
        // Role.Button is still set.
        ListItem(
            leadingIcon = it.iconRes,
            label = it.title,
            description = it.description,
            modifier = itemModifier,
            onClick = it.action?.let { action ->
                {
                    // The inner it still means the list row, because the outer lambda names its
                    // parameter action.
                    onButtonClicked(
                        ActionItems(
                            url = action.url,
                            actionIdentifier = action.actionIdentifier,
                            interaction = it.interaction,
                        ),
                    )
                }
            },
            role = Role.Button,
        ) {
            // Items with an action show a trailing chevron
            if (actionable) Chevron()
        }

        it.divider?.let { divider ->
            Divider(type = divider.type)
        }
    }
}

@Composable
private fun SectionListItem(
    list: SectionList,
    onButtonClicked: (ActionItems) -> Unit,
    modifier: Modifier = Modifier,
) {
    SectionHeader(
        heading = list.heading,
        modifier = modifier.testTag("sectionHeading"),
        subheading = list.subHeading,
    )

    ListItems(
        list = list.items,
        onButtonClicked = onButtonClicked,
        modifier = modifier.testTag("sectionListItems"),
    )
}

@Composable
fun TravelHubHomeListViewItem(
    item: Component,
    onButtonClicked: (ActionItems) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The three parts are independent: with all of them null nothing is drawn, and when several
    // are present they stack in this order.
    item.sectionList?.let { sectionList ->
        SectionListItem(sectionList, onButtonClicked, modifier)
    }
    item.body?.let { body ->
        BodyItem(body, modifier)
    }
    item.divider?.let {
        // Only the presence of the divider matters here; its contents are ignored and the type is
        // always LARGE_PRIMARY, unlike row dividers, which use their own type.
        Divider(type = DividerType.LARGE_PRIMARY)
    }
}
