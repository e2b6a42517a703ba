/*
 * Holds stored composable lambdas, two drawing PreviewContent and one drawing a CarouselControl.
 */
package com.fenletra.lumen.pageindicator

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

internal val carouselControlLambda1: @Composable() (() -> Unit) = 
    { PreviewContent() }

internal val carouselControlLambda2: @Composable() (() -> Unit) = 
    { PreviewContent() }

/**
 * The lambda passed to rememberPagerState gives a page count of five, and the state is remembered
 * across recompositions.
 */
internal val carouselControlLambda3: @Composable() (() -> Unit) = 
    { CarouselControl(rememberPagerState { 5 }) }
