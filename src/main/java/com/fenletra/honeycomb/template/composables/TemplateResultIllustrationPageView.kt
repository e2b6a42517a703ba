/*
 * Hosts the Compose result-illustration page inside a classic View hierarchy. templateData is
 * Compose state, so assigning it from View code schedules a recomposition of Content. While it is
 * null the view renders nothing; otherwise the whole data object goes to
 * TemplateResultIllustrationPage.
 */
package com.fenletra.honeycomb.template.composables

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultIllustrationData
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultIllustrationPage

/**
 * A custom view to display a result page with an illustration.
 */
class TemplateResultIllustrationPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    var templateData by mutableStateOf<TemplateResultIllustrationData?>(null)

    @Composable
    override fun Content() {
        templateData?.let {
            TemplateResultIllustrationPage(data = it)
        }
    }
}
