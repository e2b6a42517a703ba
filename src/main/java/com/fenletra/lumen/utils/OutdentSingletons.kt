/*
 * Builds outdent demo content: a column body that places a ListItem using Modifier.outdent() above
 * one without it. Two wrappers place that body inside PrimaryHeadingContentTemplate, either alone
 * or on a Surface. The template supplies the horizontal page padding that the comparison needs in
 * order to show any difference.
 */
package com.fenletra.lumen.utils

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.templates.PrimaryHeadingContentTemplate
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import kotlinx.collections.immutable.persistentListOf

@Suppress("MagicNumber")
internal object OutdentSingletons {
    
    /**
     * As a ColumnScope extension, this can only run as a column's content, such as the template's
     * content slot. Both items use the same icon and a null third argument, so they differ only in
     * title and in the outdent modifier.
     */
    @Suppress("MaximumLineLength")
    internal val outdentComparison: @Composable ColumnScope.() -> Unit = {
        
        TextBody(
            text = "When the list item is clicked the ripple will still extend the full width of the screen",
            color = LumenTheme.colors.onSurfaceVariant
        )
        
        val icon = LumenIcon.Australia
        ListItem(
            icon.size24,
            "This list item has been \"outdented\"",
            null,
            modifier = Modifier.outdent(),
            onClick = { }
        )
        
        ListItem(
            icon.size24,
            "This one hasn't",
            null,
            onClick = { }
        )
    }
    
    /**
     * Passes outdentComparison as the page content, so the outdented item sits inside the
     * template's horizontal page padding. The outdent only shows when there is padding for it to
     * extend past.
     */
    internal val outdentInTemplate: @Composable () -> Unit = {
        PrimaryHeadingContentTemplate(
            heading = "Outdent in a template",
            buttons = persistentListOf(
                ButtonData("OK", onClick = { })
            ),
            content = outdentComparison,
            modifier = Modifier.padding(
                horizontal = LumenTheme.dimensions.paddingPageHorizontal
            )
        )
    }
    
    /**
     * Wraps the whole template in a Surface so it is drawn with a background, unlike
     * outdentInTemplate used on its own.
     */
    internal val outdentInTemplateOnSurface: @Composable () -> Unit = {
        Surface(content = outdentInTemplate)
    }
}
