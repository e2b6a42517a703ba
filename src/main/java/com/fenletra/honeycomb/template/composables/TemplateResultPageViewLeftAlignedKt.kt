/*
 * Places an optional classic View inside a template's content, padded from the top by a spacing
 * dimension. A null view adds nothing.
 */
@file:JvmName("TemplateResultPageViewLeftAlignedKt")

package com.fenletra.honeycomb.template.composables

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView
import com.fenletra.honeycomb.R

@Composable
fun ExtraContent(view: View?) {
    view?.let {
        Box(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing2x))) {
            // Keying on the View gives a new instance a fresh AndroidView, since the factory
            // otherwise runs only once and would keep the old view.
            key(view) {
                AndroidView(
                    factory = {
                        view
                    }
                )
            }
        }
    }
}
