/*
 * Adds one lazy-list item per server-driven component and renders each through
 * ServerDrivenComponent, passing both event callbacks straight through.
 */
package com.fenletra.cards.cardsmodernisation.ui.serverdrivenui.content

import androidx.compose.foundation.lazy.LazyListScope
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.Component
import com.fenletra.cards.cardsmodernisation.ui.serverdrivenui.components.ServerDrivenComponent

fun serverDrivenContent(
    components: List<Component>,
    onUiEventByActionIdentifier: (String) -> Unit,
    onUiEventByUrl: (String) -> Unit,
    lazyListScope: LazyListScope,
) {
    with(lazyListScope) {
        // Items get no keys, so Compose tracks them by position; an empty list adds nothing.
        items(
            count = components.size
        ) { index ->
            val component = components[index]

            ServerDrivenComponent(component, onUiEventByActionIdentifier, onUiEventByUrl)
        }
    }
}
