/*
 * Looks up a drawable by its resource name at runtime in the app's own package and wraps it as a
 * Compose Painter, so callers can pass icon names.
 */
package com.fenletra.netbank.ui.investments.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

@Composable
fun painterResource(pictogramName: String): Painter {
    val localContext = LocalContext.current
    return painterResource(
        id = localContext.resources.getIdentifier(
            pictogramName, "drawable", localContext.packageName
        )
    )
}
