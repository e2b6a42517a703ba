/*
 * Holds stored composable lambdas: a divider with an AnimatedVisibilityScope receiver, two
 * PreviewContent calls, and a visible five-page CarouselControlBar.
 */
package com.fenletra.lumen.pageindicator

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.dividers.Divider

/**
 * Because of its receiver type, this lambda can only be invoked inside an AnimatedVisibilityScope.
 */
internal val carouselControlBarLambda1: @Composable() (AnimatedVisibilityScope.() -> Unit) = 
    { Divider(Modifier) }

internal val carouselControlBarLambda2: @Composable() (() -> Unit) = 
    { PreviewContent() }

internal val carouselControlBarLambda3: @Composable() (() -> Unit) = 
    { PreviewContent() }

internal val carouselControlBarLambda4: @Composable() (() -> Unit) = 
    { CarouselControlBar(rememberPagerState { 5 }, visible = true) }
