/*
 * Defines the closed set of server-driven UI element types, so a when over Component can be
 * exhaustive without an else branch. A Section's items are themselves Components, so a Section can
 * hold any variant, including further Sections, and trees of any depth can be built.
 */
package com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components

import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.action.Action
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.configuration.BodyConfiguration
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.configuration.LeadingConfiguration
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.configuration.TrailingConfiguration
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.styles.DividerStyle

sealed class Component {
    data class Disclosure(
        val title: String
    ) : Component()

    data class Divider(
        val style: DividerStyle,
        val topPadding: String? = null,
        val bottomPadding: String? = null
    ) : Component()

    /**
     * Only the body configuration is required; the leading and trailing configurations and the
     * action may be null.
     */
    data class ListItem(
        val componentIdentifier: String,
        val leadingConfiguration: LeadingConfiguration?,
        val bodyConfiguration: BodyConfiguration,
        val trailingConfiguration: TrailingConfiguration?,
        val action: Action?
    ) : Component()

    data class Section(
        val sectionHeader: SectionHeader?,
        val items: List<Component>
    ) : Component()

    /**
     * Accepts only Section values, not arbitrary Components.
     */
    data class Sections(
        val sections: List<Section>
    ) : Component()

    data class Toggle(
        val isEnabled: Boolean,
        val actionIdentifier: String
    ) : Component()
}
