package com.fenletra.cards.cardsmodernisation.ui.serverdrivenui.components

import androidx.compose.runtime.Composable

import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.Component
import com.fenletra.lumen.listitem.Disclosure

/**
 * A Disclosure component made up of different composable to aid in the description of a particular action.
 */
@Composable
fun ServerDrivenDisclosure(disclosureComponent: Component.Disclosure) {
    // Only the title is passed on; any other field on the component is not rendered.
    Disclosure(
        disclosureComponent.title
    )
}
