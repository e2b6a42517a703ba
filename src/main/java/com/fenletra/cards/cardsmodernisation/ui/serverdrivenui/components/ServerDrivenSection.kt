/*
 * Renders one server-driven section as a column aligned top and start: an optional header, picked
 * by heading size, then each item drawn by ServerDrivenComponent with the same two event callbacks
 * passed through.
 */
package com.fenletra.cards.cardsmodernisation.ui.serverdrivenui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.Component
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.HeadingConfiguration
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.configuration.TrailingConfiguration
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.sectionheader.SectionHeaderSmall

/**
 * Maps the heading variant to a header composable, Large to SectionHeader and Small to
 * SectionHeaderSmall, passing only the heading text.
 */
@Composable
@Suppress("ComposableNaming")
private fun SectionHeaderContainer(
    configuration: HeadingConfiguration,
    trailingConfiguration: TrailingConfiguration?,
) {
    when (configuration) {
        is HeadingConfiguration.Large -> {
            SectionHeader(
                heading = configuration.heading,
            )
        }

        is HeadingConfiguration.Small -> SectionHeaderSmall(
            heading = configuration.heading,
        )
    }
}

@Composable
fun ServerDrivenSection(
    sectionComponent: Component.Section,
    onUiEventByActionIdentifier: (String) -> Unit,
    onUiEventByUrl: (String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With a null sectionHeader no header is drawn, and the items start at the top of the
        // column.
        sectionComponent.sectionHeader?.let {
            SectionHeaderContainer(
                configuration = it.headingConfiguration,
                trailingConfiguration = it.trailingConfiguration,
            )
        }

        // Items render in list order; an empty list leaves just the header, or nothing when the
        // header is null too.
        sectionComponent.items.forEach { component ->
            ServerDrivenComponent(
                component = component,
                onUiEventByActionIdentifier = onUiEventByActionIdentifier,
                onUiEventByUrl = onUiEventByUrl
            )
        }
    }
}
