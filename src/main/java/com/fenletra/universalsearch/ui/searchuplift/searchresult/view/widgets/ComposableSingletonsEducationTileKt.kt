/*
 * Holds one composable lambda that places an EducationTile, whose click handler does nothing,
 * inside a Column.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

object ComposableSingletonsEducationTileKt {
    internal val lambda1 = @Composable {
        Column {
            EducationTile(
                onClick = {},
            )
        }
    }
}
