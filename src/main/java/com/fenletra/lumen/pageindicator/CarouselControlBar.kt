/*
 * Lays out previous and next icon buttons around a pill page indicator, all reading and driving
 * one shared PagerState. The buttons are enabled according to the current page. Their clicks
 * launch animated scrolls in a coroutine scope tied to this composition. A full-width Box fades in
 * and out above the row according to `visible`. Two previews render the bar with three pages under
 * different themes.
 */
package com.fenletra.lumen.pageindicator

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonIconTertiary
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

import kotlinx.coroutines.launch

/**
 * Carousel control bar consists of previous and next buttons, and pagination pill indicators
 * in the middle. The pagination pill indicators provide affordance of how many steps remaining.
 *
 * @param visible controls whether the content shown over the control bar is visible or not.
 */
@Composable
public fun CarouselControlBar(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    visible: Boolean,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // animateScrollToPage suspends while click handlers do not, so the scroll runs in this
            // scope, which is cancelled when the bar leaves composition.
            val scope = rememberCoroutineScope()
            // previous button
            ButtonIconTertiary(
                icon = LumenIcon.ChevronLeft.size24,
                contentDescription = stringResource(R.string.previous_page_accessibility),
                enabled = pagerState.currentPage != 0,
                onClickAction = {
                    scope.launch {
                        // The target is clamped so it never drops below the first page; from page
                        // 0 it would be -1, which becomes 0.
                        pagerState.animateScrollToPage(page = (pagerState.currentPage - 1).coerceAtLeast(0))
                    }
                },
            )
            // pagination pill controls
            CarouselControl(pagerState = pagerState)
            // next button
            ButtonIconTertiary(
                icon = LumenIcon.ChevronRight.size24,
                contentDescription = stringResource(R.string.next_page_accessibility),
                enabled = pagerState.currentPage != pagerState.pageCount - 1,
                onClickAction = {
                    scope.launch {
                        // The target is clamped to the last index; with 3 pages, moving forward
                        // from page 2 gives 3, which becomes 2.
                        pagerState.animateScrollToPage(
                            page = (pagerState.currentPage + 1).coerceAtMost(pagerState.pageCount - 1),
                        )
                    }
                },
            )
        }

        // This overlay is declared after the Row, so the parent Box draws it on top of the
        // controls, centred, and it fades as `visible` changes.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Box(modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Previews the bar under the Fenletra theme.
 */
@Previews
@Composable
public fun CarouselControlBarFenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

/**
 * Previews the same content under the Barbie theme for comparison.
 */
@Previews
@Composable
private fun CarouselControlBarBarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}

@Composable
private fun PreviewContent() {
    Surface {
        // With three pages the preview starts on page 0, so the previous button shows disabled and
        // the next button enabled.
        val pagerState = rememberPagerState(pageCount = { 3 })
        CarouselControlBar(pagerState = pagerState, visible = true)
    }
}
