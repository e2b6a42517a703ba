/*
 * Resolves TextContent to a String during composition. Nested arguments are resolved first, so
 * every format argument is itself a finished string.
 */
package com.fenletra.managecreditcard.statements.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

/**
 * Extension function on [TextContent] that resolves it
 * into a specific String, from string resources, with the corresponding
 * content parameters.
 */
@Composable
internal fun TextContent.getString(): String = when (val content = this) {
    is TextContent.Raw -> content.content

    is TextContent.Resource -> when {
        // The both-arguments case must be checked first. If only argumentTwo is set, it is passed
        // as the first format argument, so Resource(id, argumentTwo = Raw("5")) formats as
        // stringResource(id, "5").
        content.argumentOne != null && content.argumentTwo != null -> stringResource(
            content.resId,
            content.argumentOne.getString(),
            content.argumentTwo.getString(),
        )

        content.argumentOne != null -> stringResource(
            content.resId,
            content.argumentOne.getString(),
        )

        content.argumentTwo != null -> stringResource(
            content.resId,
            content.argumentTwo.getString(),
        )

        else -> stringResource(
            content.resId,
        )
    }

    is TextContent.Plurals -> when {
        // The count only chooses the plural form and is never passed as a format argument. A
        // placeholder for the number needs its own argument, for example Plurals(id, 3, Raw("3")).
        content.argumentOne != null && content.argumentTwo != null -> pluralStringResource(
            content.resId,
            content.count,
            content.argumentOne.getString(),
            content.argumentTwo.getString(),
        )

        content.argumentOne != null -> pluralStringResource(
            content.resId,
            content.count,
            content.argumentOne.getString(),
        )

        content.argumentTwo != null -> pluralStringResource(
            content.resId,
            content.count,
            content.argumentTwo.getString(),
        )

        else -> pluralStringResource(
            content.resId,
            content.count,
        )
    }
}
