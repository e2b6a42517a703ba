package com.fenletra.cards.clicktopay.ui.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.cards.clicktopay.ui.R

/**
 * Holds a single shared lambda instance, so each use reuses the same value instead of building a
 * new one.
 */
internal object `ComposableSingletons$BulletPointItemKt` {

    /**
     * Composable singleton lambda used by the BulletPointItem component.
     * Displays a bullet point item with an instructional text.
     */
    val `lambda-1`: @Composable () -> Unit = {
        BulletPointItem(1, stringResource(R.string.instruction1))
    }
}
