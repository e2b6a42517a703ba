package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.offershub.rewardsandoffers.business.model.EmptyStateContent
import com.fenletra.offershub.shoppinghub.ui.R

/**
 * Shared composable lambdas that render OffersEmpty
 * */
internal object ComposableSingletonsOffersEmptyKt {
    /**
     * Builds the default empty view with empty state content
     * */
    val lambda1: @Composable () -> Unit = {
        OffersEmpty(
            modifier = Modifier.wrapContentSize(),
            useNewLayout = false,
            emptyStateContent = EmptyStateContent(
                title = stringResource(R.string.title_empty_offer),
                body = stringResource(R.string.sub_title_empty_offer)
            )
        )
    }

    /**
     * Builds the themed empty view with empty state content
     * */
    val lambda2: @Composable () -> Unit = {
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .background(color = HoneycombTheme.colors.background),
            content = lambda1
        )
    }

    /**
     * Builds the new layout empty view with empty state content
     * */
    val lambda3: @Composable () -> Unit = {
        OffersEmpty(
            modifier = Modifier.wrapContentSize(),
            useNewLayout = true,
            emptyStateContent = EmptyStateContent(
                title = stringResource(R.string.title_empty_offer),
                body = stringResource(R.string.sub_title_empty_offer)
            )
        )
    }

    /**
     * Wraps the new layout empty view in a full size surface
     * */
    val lambda4: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            content = lambda3
        )
    }
}
