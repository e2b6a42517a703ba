package com.fenletra.netbank.feature.tokenisation.ui.interceptor.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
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

// Shimmering placeholder layout that mirrors the interceptor content while it loads.
internal val RemoveWakeAndTapInterceptorShimmerContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
    PlaceholderProvider(true) {
        // PlaceholderProvider(true) turns every placeholder() child into a loading block; the real
        // string resources are still read so each block matches the size of the loaded text.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .shimmer()
                .scrollable(rememberScrollState(), Orientation.Vertical),
        ) {
            // The pictogram carries no content description because it is decorative and hidden
            // behind a placeholder while loading.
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
            TextHeadingPrimary(
                stringResource(R.string.interceptor_remove_wake_and_tap_heading),
                Modifier
                    .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
                    .placeholder(),
            )
            // This spacer and the body's top padding both use spacing200, so the gap between
            // heading and body is twice that value.
            Spacer(Modifier.height(LumenTheme.dimensions.spacing200))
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
            // The button text is shown only so the placeholder box takes the same size as the real
            // button; its empty click handler means a tap during loading does nothing.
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
            // Unlike the other children, this button has no placeholder modifier, so it renders as
            // a normal button inside the shimmer rather than as a grey block.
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
 * Fills the full width and passes an empty trailing lambda, so this shimmer has no content or
 * actions of its own beyond what the callee draws.
 */
internal val RemoveWakeAndTapInterceptorShimmer: @Composable () -> Unit =
    { RemoveWakeAndTapInterceptorShimmer(Modifier.fillMaxWidth()) { } }

/**
 * Sample content built from the same string resources the shimmer uses, with no-op handlers, so
 * the preview and the loading layout show the same text.
 */
internal val RemoveWakeAndTapInterceptorPreview: @Composable () -> Unit = {
    RemoveWakeAndTapInterceptorContent(
        modifier = Modifier.fillMaxWidth(),
        viewItem = RemoveWakeAndTapCvmInterceptorViewItem(
            iconName = stringResource(R.string.interceptor_remove_wake_and_tap_icon_name),
            title = stringResource(R.string.interceptor_remove_wake_and_tap_heading),
            description = stringResource(R.string.interceptor_remove_wake_and_tap_body),
            primaryButtonText = stringResource(R.string.interceptor_remove_wake_and_tap_primary_button_text),
            secondaryButtonText = stringResource(R.string.interceptor_remove_wake_and_tap_secondary_button_text),
        ),
        onPrimaryButtonClick = { },
        onSecondaryButtonClick = { },
        onCloseButtonClick = { },
    )
}
