/*
 * Draws an interstitial screen with a top app bar, a pictogram, a heading, a body and two buttons,
 * plus a loading variant with the same layout. RemoveWakeAndTapInterceptorContent takes its text
 * and icon name from a RemoveWakeAndTapCvmInterceptorViewItem. It passes three caller callbacks
 * through unchanged: back goes to the scaffold, and the other two go to the buttons.
 * RemoveWakeAndTapInterceptorShimmer reuses the same scaffold but swaps in
 * RemoveWakeAndTapInterceptorShimmerContent as the page body. The lambda values and @Previews
 * functions wrap both composables with sample data and no-op callbacks.
 */
package com.fenletra.netbank.feature.tokenisation.ui.interceptor.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.netbank.feature.tokenisation.ui.viewitem.RemoveWakeAndTapCvmInterceptorViewItem
import com.fenletra.netbank.ui.tokenisation.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import kotlinx.collections.immutable.toImmutableList
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.templates.PrimaryHeadingContentTemplate
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

// Shimmering placeholder layout that mirrors the interceptor content while it loads.
internal val RemoveWakeAndTapInterceptorShimmerContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
    PlaceholderProvider(true) {
        // The scaffold padding is applied first, so the shimmer and the scrolling region both sit
        // inside the app bar insets. The shimmer modifier is on the whole column, while each child
        // opts in through its own placeholder() modifier.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .shimmer()
                .verticalScroll(rememberScrollState()),
        ) {
            // No view item reaches the shimmer, so it draws a fixed pictogram at size64, the same
            // size the loaded screen asks for.
            Image(
                modifier = Modifier
                    .padding(
                        vertical = LumenTheme.dimensions.paddingContainerLargeVertical,
                        horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    )
                    .placeholder(),
                painter = painterResource(LumenPictogram.ProductsEftpos.size64),
                contentDescription = null,
            )
            // The heading and body strings are read from resources, because the shimmer has no
            // view item to read them from.
            TextHeadingPrimary(
                stringResource(R.string.interceptor_remove_wake_and_tap_heading),
                Modifier
                    .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
                    .placeholder(),
            )
            Spacer(Modifier.height(LumenTheme.dimensions.spacing200))
            // The body's own top padding of spacing200 adds to the Spacer above it, so the gap
            // before the body is spacing200 twice.
            TextBody(
                stringResource(R.string.interceptor_remove_wake_and_tap_body),
                Modifier
                    .padding(
                        top = LumenTheme.dimensions.spacing200,
                        start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    )
                    .placeholder(),
            )
            // Both shimmer buttons have empty onClick lambdas, so a tap during loading does
            // nothing.
            ButtonSecondary(
                stringResource(R.string.interceptor_remove_wake_and_tap_primary_button_text),
                Modifier
                    .padding(
                        top = LumenTheme.dimensions.spacing400,
                        start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    )
                    .placeholder(),
            ) { }
            ButtonTertiary(
                stringResource(R.string.interceptor_remove_wake_and_tap_secondary_button_text),
                Modifier.padding(
                    top = LumenTheme.dimensions.spacing200,
                    start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                ),
            ) { }
        }
    }
}

/**
 * Fills the width and hands the shimmer a no-op back callback, so the loading screen can be shown
 * without wiring navigation.
 */
internal val RemoveWakeAndTapInterceptorShimmer: @Composable () -> Unit =
    { RemoveWakeAndTapInterceptorShimmer(Modifier.fillMaxWidth()) { } }

/**
 * Builds the view item from string resources. The icon-name string must be a name that
 * LumenPictogram.of resolves, or the requireNotNull in the content composable throws at
 * composition.
 */
internal val RemoveWakeAndTapInterceptorPreview: @Composable () -> Unit = {
    RemoveWakeAndTapInterceptorContent(
        modifier = Modifier.fillMaxWidth(),
        viewItem = RemoveWakeAndTapCvmInterceptorViewItem(
            iconName = stringResource(R.string.interceptor_remove_wake_and_tap_icon_name),
            heading = stringResource(R.string.interceptor_remove_wake_and_tap_heading),
            body = stringResource(R.string.interceptor_remove_wake_and_tap_body),
            primaryButtonText = stringResource(R.string.interceptor_remove_wake_and_tap_primary_button_text),
            secondaryButtonText = stringResource(R.string.interceptor_remove_wake_and_tap_secondary_button_text),
        ),
        onBackClicked = { },
        onNavigateToChangeCvm = { },
        onContinueToWallet = { },
    )
}

/**
 * Lays out the loaded screen inside a scaffold with an empty title. Precondition:
 * viewItem.iconName must resolve through LumenPictogram.of; if it returns null, requireNotNull
 * throws during composition instead of drawing no icon. The heading, body and buttons are
 * delegated to PrimaryHeadingContentTemplate. The order of the buttons in the list is the order it
 * receives them.
 */
@Composable
fun RemoveWakeAndTapInterceptorContent(
    modifier: Modifier = Modifier,
    viewItem: RemoveWakeAndTapCvmInterceptorViewItem,
    onBackClicked: () -> Unit,
    onNavigateToChangeCvm: () -> Unit,
    onContinueToWallet: () -> Unit
) {
    // The back callback goes to the scaffold's app bar, not to the page content.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
        modifier = modifier
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(
                    state = rememberScrollState(),
                    enabled = true,
                    reverseScrolling = false
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Lumen Icon
            Image(
                modifier = Modifier.padding(
                    horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    vertical = LumenTheme.dimensions.paddingContainerLargeVertical
                ),
                painter = painterResource(id = requireNotNull(LumenPictogram.of(viewItem.iconName)?.size64)),
                contentDescription = null
            )

            // Title, body and buttons
            PrimaryHeadingContentTemplate(
                heading = viewItem.heading,
                body = viewItem.body,
                buttons = (
                    buildList {
                        // The item's primary text is drawn with the Secondary button style and
                        // calls onNavigateToChangeCvm. Being added first, it comes first in the
                        // list.
                        add(
                            ButtonData(
                                label = viewItem.primaryButtonText,
                                type = ButtonData.ButtonType.Secondary,
                                onClick = onNavigateToChangeCvm
                            )
                        )

                        // The item's secondary text is drawn with the Tertiary style and calls
                        // onContinueToWallet. buildList produces a read-only list, and
                        // toImmutableList then converts it to the immutable type the template
                        // takes.
                        add(
                            ButtonData(
                                label = viewItem.secondaryButtonText,
                                type = ButtonData.ButtonType.Tertiary,
                                onClick = onContinueToWallet
                            )
                        )
                    }
                ).toImmutableList(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal
                    )
            )
        }
    }
}

/**
 * Preview with literal strings. Whether it renders depends on LumenPictogram.of finding "ic_lock";
 * a null result makes requireNotNull throw.
 */
@Previews
@Composable
fun RemoveWakeAndTapInterceptorContentPreview() {
    // The content reads LumenTheme dimensions, so the preview is wrapped in FenletraTheme.
    FenletraTheme {
        RemoveWakeAndTapInterceptorContent(
            modifier = Modifier,
            viewItem = RemoveWakeAndTapCvmInterceptorViewItem(
                iconName = "ic_lock",
                heading = "Edit Wake & Tap",
                body = "To turn OFF Wake & Tap, we need to confirm some things first.",
                primaryButtonText = "Change my sign in method",
                secondaryButtonText = "Continue to Wallet"
            ),
            onBackClicked = {},
            onNavigateToChangeCvm = { },
            onContinueToWallet = { }
        )
    }
}

/**
 * Uses the same scaffold and empty title as the loaded screen, so the app bar looks the same and
 * back still works while loading. Only pageContent differs: it is set to the shimmer layout.
 */
@Composable
fun RemoveWakeAndTapInterceptorShimmer(
    modifier: Modifier = Modifier,
    onBackClicked: () -> Unit
) {
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
        modifier = modifier,
        pageContent = RemoveWakeAndTapInterceptorShimmerContent
    )
}

/**
 * Previews the loading layout with the default modifier and a no-op back callback.
 */
@Previews
@Composable
fun RemoveWakeAndTapInterceptorShimmerPreview() {
    FenletraTheme {
        RemoveWakeAndTapInterceptorShimmer(
            modifier = Modifier,
            onBackClicked = {}
        )
    }
}
