/*
 * Hosts the left-aligned Compose result page in a classic View hierarchy. Assigning templateData,
 * which is Compose state, triggers recomposition; null leaves the view empty.
 */
package com.fenletra.honeycomb.template.composables

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned

/**
 * A custom view to display a result page.
 */
class TemplateResultPageViewLeftAligned @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    var templateData by mutableStateOf<TemplateResultPageDataLeft?>(null)

    @Composable
    override fun Content() {
        templateData?.let {
            TemplateResultPageLeftAligned(templateData = it) {
                // An optional View is carried in the data and placed through ExtraContent. It is
                // omitted when customContent is null.
                ExtraContent(
                    view = templateData?.customContent
                )
            }
        }
    }
}
