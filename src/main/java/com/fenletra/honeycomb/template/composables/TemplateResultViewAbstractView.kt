/*
 * Hosts the Compose TemplateResultView inside a classic Android view, so XML layouts or view code
 * can show it. Callers assign templateData; because it is Compose snapshot state, each assignment
 * makes Content recompose with the new value.
 */
package com.fenletra.honeycomb.template.composables

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultView
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultViewData

class TemplateResultViewAbstractView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Starts as null, and while it is null Content draws nothing at all.
     */
    var templateData by mutableStateOf<TemplateResultViewData?>(null)

    @Composable
    override fun Content() {
        templateData?.let { data ->
            TemplateResultView(
                data,
                {
                    // Reads templateData again when the slot composes instead of capturing data,
                    // so the extra content follows the current state value.
                    ExtraContent(templateData?.customContent)
                },
            )
        }
    }
}
