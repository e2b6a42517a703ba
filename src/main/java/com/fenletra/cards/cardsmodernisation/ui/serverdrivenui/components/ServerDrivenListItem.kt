/*
 * Renders a server ListItem as a lumen ListItem. The leading icon name is turned into a drawable
 * id, and the title and subtitle come from the body configuration. A click routes the item's
 * action, and an optional trailing component is drawn through ServerDrivenComponent.
 */
package com.fenletra.cards.cardsmodernisation.ui.serverdrivenui.components

import androidx.compose.runtime.Composable

import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.Component
import com.fenletra.cards.cardsmodernisation.ui.serverdrivenui.model.Icon
import com.fenletra.lumen.R
import com.fenletra.lumen.listitem.ListItem

/**
 * A ListItem component made up of different composable to aid in the description of a particular action.
 */
@Composable
internal fun ServerDrivenListItem(
    listItemComponent: Component.ListItem,
    onUiEventByActionIdentifier: (actionIdentifier: String) -> (Unit),
    onUiEventByUrl: (url: String) -> Unit
) {
    ListItem(
        leadingIcon = mapIconNameToIconId(listItemComponent.leadingConfiguration?.iconName),
        label = listItemComponent.bodyConfiguration.title,
        description = listItemComponent.bodyConfiguration.subtitle,
        onClick = { listItemComponent.action?.let {
            val actionIdentifier = it.actionIdentifier
            val url = it.url
            // An action identifier wins over a URL: with both set, only
            // onUiEventByActionIdentifier runs. With neither set, or with no action at all, the
            // click does nothing.
            when {
                actionIdentifier != null -> onUiEventByActionIdentifier(actionIdentifier)
                url != null -> onUiEventByUrl(url)
            }
        } },
        trailingContent = {
            listItemComponent.trailingConfiguration?.component?.let {
                // Both callbacks are passed on, so controls nested in the trailing slot route
                // their events the same way.
                ServerDrivenComponent(
                    component = it,
                    onUiEventByActionIdentifier = onUiEventByActionIdentifier,
                    onUiEventByUrl = onUiEventByUrl
                )
            }
        },
    )
}

/**
 * Only the three known icon names map to drawables. Any other name, or null, yields null, which is
 * passed as leadingIcon.
 */
private fun mapIconNameToIconId(iconName: String?): Int? {
    return when (iconName) {
        Icon.PIN_24.iconName -> R.drawable.icon_pin24
        Icon.MESSAGE_24.iconName -> R.drawable.icon_message24
        Icon.LOCK_24.iconName -> R.drawable.icon_lock24
        else -> null
    }
}
