/*
 * Holds three fixed composable lambdas for the offer history list: a chevron and a logo image,
 * both run in a row's RowScope slot, and a loading skeleton made of two text lines. Because each
 * lambda is a property of a singleton object, every caller reuses the same instance instead of
 * building a new one.
 */
package com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.view.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenletra.lumen.listitem.Chevron
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Suppress("ktlint:standard:property-naming", "ktlint:standard:class-naming")
internal object ComposableSingletonsOfferHistoryListViewKt {
    /**
     * Lambda-1 @[Composable]
     */
    val lambda_1: @Composable RowScope.() -> Unit = {
        Chevron()
    }

    /**
     * Lambda-2 @[Composable]
     */
    val lambda_2: @Composable RowScope.() -> Unit = {
        LogoImage(
            imageUrl = null,
        )
    }

    /**
     * Lambda-3 @[Composable]
     */
    val lambda_3: @Composable () -> Unit = {
        Column {
            // The string only gives the line something to measure; heightIn keeps each line at
            // least spacing200 tall and fillMaxWidth stretches it to the column's width before
            // placeholder() is applied.
            Text(
                text = "Placeholder title",
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = LumenTheme.dimensions.spacing200)
                    .placeholder(),
            )
            Text(
                text = "Placeholder description",
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = LumenTheme.dimensions.spacing200)
                    .placeholder(),
            )
        }
    }
}
