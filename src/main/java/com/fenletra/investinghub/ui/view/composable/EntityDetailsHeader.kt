/*
 * Renders a header with an entity's name above its type, inside a padded full-width column, or
 * only a fixed-height spacer when both strings are empty. The testTag argument is appended to
 * fixed prefixes so that each text node gets its own tag.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Composable for entity details header.
 *
 * @param entityName Name of the entity.
 * @param entityType Type of the entity.
 * @param testTag Suffix for the test tag.
 */
@Composable
fun EntityDetailsHeader(entityName: String, entityType: String, testTag: String) {
    // If there's no entity details data then don't show header
    if (entityName.plus(entityType).isNotEmpty()) {
        // The header shows when either string is non-empty, because the check uses the joined
        // text; name "" with type "Fund" still draws the column, with an empty name line.
        Column(
            Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing3x,
                    top = HoneycombTheme.dimensions.spacing2x,
                    end = HoneycombTheme.dimensions.spacing3x,
                    bottom = HoneycombTheme.dimensions.spacing1_5x
                )
                .fillMaxWidth(),
            Arrangement.Top,
            Alignment.Start
        ) {
            // With testTag "Row1" this tag becomes "EntityNameRow1"; with "" it is just
            // "EntityName".
            Text16EmphasisLeft(
                entityName, Modifier.testTag("EntityName".plus(testTag))
            )
            Text14SecondaryLeft(
                entityType, Modifier.testTag("EntityType".plus(testTag))
            )
        }
    } else {
        // The height matches the header's bottom padding, so content below keeps that gap when the
        // header is hidden.
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing1_5x))
    }
}

/**
 * Shows the header with a sample name and type inside HoneycombTheme, which supplies the
 * dimensions the header reads.
 */
@Composable
fun EntityDetailsScreenPreview() = HoneycombTheme {
    // Content
    EntityDetailsHeader(
        entityName = "Example Swift",
        entityType = "An example entity type.",
        testTag = ""
    )
}
