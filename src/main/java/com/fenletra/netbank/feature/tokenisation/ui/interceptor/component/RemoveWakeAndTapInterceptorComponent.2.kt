package com.fenletra.netbank.feature.tokenisation.ui.interceptor.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import collections.ButtonDataListFactory
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.templates.PrimaryHeadingContentTemplate
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.feature.tokenisation.ui.viewitem.RemoveWakeAndTapCvmInterceptorViewItem

/**
 * Interceptor screen with a pictogram, heading, body and two actions; all text and the icon name
 * come from the view item, so this composable holds no copy of its own.
 */
@Composable
fun RemoveWakeAndTapInterceptorContent(
    modifier: Modifier = Modifier,
    viewItem: RemoveWakeAndTapCvmInterceptorViewItem,
    onBackClicked: () -> Unit,
    onNavigateToChangeCvm: () -> Unit,
    onContinueToWallet: () -> Unit
) {
    // The top bar's content description is left empty here, so the back control gets no spoken
    // label from this screen.
    DefaultTopAppBarScaffold(
        contentDescription = "",
        onBack = onBackClicked,
        modifier = modifier
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .scrollable(
                    reverseDirection = false,
                    state = rememberScrollState(),
                    orientation = Orientation.Vertical,
                    enabled = true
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
                title = viewItem.heading,
                body = viewItem.body,
                primaryButton = ButtonDataListFactory.from(
                    buildList {
                        // The Secondary button sits first, so the change-sign-in action comes
                        // before the Tertiary continue action; swapping the order swaps their
                        // placement.
                        add(
                            ButtonData(
                                text = viewItem.primaryButtonText,
                                buttonType = ButtonData.ButtonType.Secondary,
                                onClick = onNavigateToChangeCvm
                            )
                        )

                        // The Tertiary button lets the user go to the wallet without changing the
                        // sign-in method.
                        add(
                            ButtonData(
                                text = viewItem.secondaryButtonText,
                                buttonType = ButtonData.ButtonType.Tertiary,
                                onClick = onContinueToWallet
                            )
                        )
                    }
                ),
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
 * Preview with fixed sample text and no-op callbacks; it shows the layout only and triggers no
 * navigation.
 */
@Previews
@Composable
fun RemoveWakeAndTapInterceptorContentPreview() {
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
 * Loading placeholder that keeps the same scaffold and back action as the content screen, so the
 * user can still leave while data is pending.
 */
@Composable
fun RemoveWakeAndTapInterceptorShimmer(
    modifier: Modifier = Modifier,
    onBackClicked: () -> Unit
) {
    // The shimmer is passed as primaryContent, not as a trailing lambda with padding values, so it
    // is not given the scaffold's padding explicitly.
    DefaultTopAppBarScaffold(
        contentDescription = "",
        onBack = onBackClicked,
        modifier = modifier,
        primaryContent = {
            ShimmerAverageBody()
        }
    )
}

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
