/*
 * Holds composable lambdas that show the offers history empty state with a fixed sample title and
 * description. One draws the view at its wrapped size, another hosts that same lambda in a Surface
 * that fills the available space, and the first one is empty and draws nothing.
 */
package com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.view.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OffersHistoryEmptyStateContent

/**
 * lambda_3 reads lambda_2 while the object is being initialized, so lambda_2 must stay declared
 * above it.
 */
@Suppress("ktlint:standard:class-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsOffersHistoryEmptyStateViewKt {
    /**
     * Lambda-1 @[Composable]
     */
    val lambda_1: @Composable () -> Unit = {
    }

    /**
     * Lambda-2 @[Composable]
     */
    val lambda_2: @Composable () -> Unit = {
        OffersHistoryEmptyStateView(
            modifier = Modifier.wrapContentSize(),
            data = OffersHistoryEmptyStateContent(
                title = "Activate a reward and it will show up here",
                description = "We'll show you how much you've saved when you claim a reward",
            ),
        )
    }

    /**
     * Lambda-3 @[Composable]
     */
    val lambda_3: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            content = lambda_2,
        )
    }
}
