/*
 * Draws each section of a sections component through ServerDrivenSection with both callbacks
 * passed unchanged; it adds no container of its own, so the caller sets the layout.
 */
package com.fenletra.cards.cardsmodernisation.ui.serverdrivenui.components

import androidx.compose.runtime.Composable
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.Component

@Composable
fun ServerDrivenSections(
    sectionsComponent: Component.Sections,
    onUiEventByActionIdentifier: (String) -> Unit,
    onUiEventByUrl: (String) -> Unit,
) {
    // An empty sections list emits nothing.
    sectionsComponent.sections.forEach { section ->
        ServerDrivenSection(
            sectionComponent = section,
            onUiEventByActionIdentifier = onUiEventByActionIdentifier,
            onUiEventByUrl = onUiEventByUrl
        )
    }
}
