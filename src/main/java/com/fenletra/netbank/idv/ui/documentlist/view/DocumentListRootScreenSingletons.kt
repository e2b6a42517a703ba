/*
 * Holds a shared composable label, placed in a RowScope, that shows the localized done text in the
 * theme's onSurfaceVariant colour.
 */
package com.fenletra.netbank.idv.ui.documentlist.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.idv.ui.R

internal object DocumentListRootScreenSingletons {
    val doneLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.done),
            color = LumenTheme.colors.onSurfaceVariant,
        )
    }
}
