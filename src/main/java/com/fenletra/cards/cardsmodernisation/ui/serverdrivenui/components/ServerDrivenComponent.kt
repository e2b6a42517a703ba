/*
 * Picks the composable that draws a server-driven Component, based on its runtime type, and hands
 * each one only the callbacks it uses. Nested content also comes back through here: the list
 * item's trailing component is drawn by calling this function again, so components can nest inside
 * each other.
 */
package com.fenletra.cards.cardsmodernisation.ui.serverdrivenui.components

import androidx.compose.runtime.Composable

import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.Component

/**
 * Utility function that chooses the correct composable for the given Component.
 */
@Composable
internal fun ServerDrivenComponent(
    component: Component,
    onUiEventByActionIdentifier: (actionIdentifier: String) -> Unit,
    onUiEventByUrl: (url: String) -> Unit
) {
    // Toggle receives only the action-identifier callback, and Disclosure and Divider receive
    // none. ListItem, Section and Sections receive both callbacks to pass on.
    when (component) {
        is Component.Disclosure -> ServerDrivenDisclosure(disclosureComponent = component)
        is Component.Divider -> ServerDrivenDivider(dividerComponent = component)
        is Component.ListItem -> ServerDrivenListItem(
            listItemComponent = component,
            onUiEventByActionIdentifier = onUiEventByActionIdentifier,
            onUiEventByUrl = onUiEventByUrl
        )
        is Component.Sections -> ServerDrivenSections(
            sectionsComponent = component,
            onUiEventByActionIdentifier = onUiEventByActionIdentifier,
            onUiEventByUrl = onUiEventByUrl
        )
        is Component.Toggle -> ServerDrivenToggle(
            toggleComponent = component,
            onUiEventByActionIdentifier = onUiEventByActionIdentifier
        )
        is Component.Section -> ServerDrivenSection(
            sectionComponent = component,
            onUiEventByActionIdentifier = onUiEventByActionIdentifier,
            onUiEventByUrl = onUiEventByUrl
        )
    }
}
