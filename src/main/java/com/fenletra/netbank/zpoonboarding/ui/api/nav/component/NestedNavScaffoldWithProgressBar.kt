/*
 * Draws a themed full-screen scaffold whose top bar can show a step title, a back arrow and a row
 * of progress segments, and hands the caller's content a modifier padded by the scaffold's inner
 * padding. A back click sends Unit into a Channel provided through LocalBackClickComposition, so
 * any composable inside the content can collect back events. The send runs in a coroutine from the
 * composition's scope. Two previews render the bar hidden and shown.
 */
package com.fenletra.netbank.zpoonboarding.ui.api.nav.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBar
import com.fenletra.netbank.zpoonboarding.ui.api.nav.AppResources
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * The content lambda must apply the modifier it receives, or it will sit underneath the top bar.
 */
@Composable
@Suppress("MagicNumber")
fun NestedNavScaffoldWithProgressBar(
    config: ScaffoldConfig = ScaffoldConfig(),
    content: @Composable (modifier: Modifier) -> Unit,
) {
    FenletraTheme {
        // Setup full screen scaffold
        val backClickChannel = Channel<Unit>()
        // remember keeps the channel from the first composition, so the value provided below and
        // the one sent to stay the same across recompositions.
        val backClickLocalComposition by remember { mutableStateOf(backClickChannel) }
        val coroutineScope = rememberCoroutineScope()
        CompositionLocalProvider(
            LocalBackClickComposition provides backClickLocalComposition
        ) {
            Scaffold(
                topBar = {
                    Column {
                        // Setup top App bar
                        DefaultTopAppBar(
                            title = if (config.showProgressBar) {
                                // The resource is formatted with currentStep and totalStep in that
                                // order, for example 2 and 5; when the bar is hidden the title is
                                // empty.
                                stringResource(
                                    AppResources.string.progressbar_step_info,
                                    config.currentStep,
                                    config.totalStep
                                )
                            } else {
                                ""
                            },
                            actions = persistentListOf(),
                            navigationIcon = if (config.showBackButton) LumenIcon.ArrowLeft else null,
                            onBackClicked = {
                                coroutineScope.launch {
                                    // Channel() without a capacity is a rendezvous channel, so
                                    // this send suspends until a collector receives it; launching
                                    // it keeps the click handler from blocking.
                                    backClickLocalComposition.send(Unit)
                                }
                            },
                        )
                        // Setup progressbar
                        if (config.showProgressBar) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = LumenTheme.dimensions.spacing200
                                    ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Steps are numbered from 1, so with currentStep 2 and totalStep
                                // 4, segment 1 is solid, segment 2 shimmers and segments 3 and 4
                                // are neither. With currentStep 0 no segment is marked, and with
                                // totalStep 0 nothing is drawn.
                                repeat(config.totalStep) {
                                    val step = it + 1
                                    val isStepEnabled = (step == config.currentStep)
                                    val isStepCompleted = (step < config.currentStep)
                                    // weight(1f) splits the row's width equally among the segments
                                    // after the spacers are placed.
                                    ShimmerProgressBar(
                                        useHorizontalShimmer = isStepEnabled,
                                        solidBackground = isStepCompleted,
                                        modifier = Modifier
                                            .weight(1f)
                                    )
                                    // Spacers go only between segments, so 4 steps give 3 gaps and
                                    // the last segment stays flush with the end padding.
                                    if (step != config.totalStep) {
                                        Spacer(
                                            modifier = Modifier.padding(
                                                start = LumenTheme.dimensions.spacing100
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                },
                content = { innerPadding ->
                    content(Modifier.padding(innerPadding))
                }
            )
        }
    }
}

/**
 * Bar hidden: the title is empty and only the back arrow shows.
 */
@Preview(showBackground = true)
@Composable
fun NestedNavScaffoldWithProgressBarPreview1(
) = FenletraTheme {
    NestedNavScaffoldWithProgressBar(
        config = ScaffoldConfig(
            showProgressBar = false,
            showBackButton = true,
            currentStep = 0,
            totalStep = 0
        ),
        content = {
        },
    )
}

/**
 * Bar shown with totalStep 0: the title is formatted with 0 and 0, and repeat draws no segments.
 */
@Preview(showBackground = true)
@Composable
fun NestedNavScaffoldWithProgressBarPreview2(
) = FenletraTheme {
    NestedNavScaffoldWithProgressBar(
        config = ScaffoldConfig(
            showProgressBar = true,
            showBackButton = true,
            currentStep = 0,
            totalStep = 0
        ),
        content = {
        },
    )
}
