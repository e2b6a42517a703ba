/*
 * Renders the accounts dashboard's empty-state tile: a Lottie animation, a centred title and an
 * optional primary button, stacked in a padded column. The internal overload turns an
 * EmptyStateItem into icon, text, button label and click target, and the private overload does the
 * layout. Every choice hangs on didUserHideAllAccounts: true gives the hidden-accounts variant,
 * false the no-accounts one. The padding values are composable getters, so they are read from the
 * theme during composition.
 */
package com.fenletra.accounts.dashboard.ui.view.widgets

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.accounts.dashboard.ui.models.EmptyStateItem
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.accounts.dashboard.ui.R as I18NResources

/**
 * Lays out the tile from plain values, so it has no knowledge of why the dashboard is empty.
 */
@Composable
private fun EmptyStateTile(
    @RawRes iconRes: Int,
    title: String,
    modifier: Modifier = Modifier,
    buttonText: String? = null,
    onButtonClick: (() -> Unit)? = null
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = emptyStateHorizontalSpace,
                end = emptyStateHorizontalSpace,
                bottom = emptyStateBottomSpace
            ),
        verticalArrangement = Arrangement.Top
    ) {
        // The composition loads asynchronously and is remembered per iconRes, so composition.value
        // stays null until parsing finishes and the animation area shows nothing before then.
        val composition = rememberLottieComposition(
            LottieCompositionSpec.RawRes(
                iconRes
            )
        )

        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing3x))

        LottieAnimation(
            composition = composition.value,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
        )

        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing1_5x))

        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = bodyStyle
        )

        // The button and its spacer appear only when buttonText is non-null; a null onButtonClick
        // still shows the button, but tapping it does nothing.
        if (null != buttonText) {
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing3x))
            ButtonPrimary(
                text = buttonText,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onClick = { onButtonClick?.invoke() }
            )
        }
    }
}

@Composable
internal fun EmptyStateTile(
    item: EmptyStateItem,
    modifier: Modifier = Modifier,
    openSettings: () -> Unit,
    openProducts: () -> Unit
) {
    // This overload always supplies buttonText, so the button is always shown here.
    EmptyStateTile(
        iconRes = if (item.didUserHideAllAccounts)
            R.raw.lottie_accounts_hidden else
            R.raw.lottie_accounts_empty,
        title = if (item.didUserHideAllAccounts)
            stringResource(I18NResources.string.accounts_dashboard_hidden_state) else
            stringResource(I18NResources.string.accounts_dashboard_empty_state),
        modifier = modifier,
        buttonText = if (item.didUserHideAllAccounts)
            stringResource(I18NResources.string.accounts_dashboard_hidden_state_button) else
            stringResource(I18NResources.string.accounts_dashboard_empty_state_button),
        onButtonClick = {
            when {
                // Routing uses the same flag as the icon and text, so a hidden-accounts tile opens
                // settings and an empty tile opens products.
                item.didUserHideAllAccounts -> openSettings()
                else -> openProducts()
            }
        }
    )
}

/**
 * These are getters rather than stored values because LumenTheme.dimensions can only be read
 * inside composition.
 */
private val emptyStateHorizontalSpace: Dp @Composable get() = LumenTheme.dimensions.paddingPageHorizontal

private val emptyStateBottomSpace: Dp @Composable get() = LumenTheme.dimensions.spacing600

@Preview
@Composable
private fun Preview() {
    FenletraTheme {
        Column {
            // isInBusinessProfile is not read by this tile, so only didUserHideAllAccounts changes
            // the two previews.
            EmptyStateTile(item = EmptyStateItem(isInBusinessProfile = false, didUserHideAllAccounts = false), openSettings = { }, openProducts = {})
            Divider()
            EmptyStateTile(item = EmptyStateItem(isInBusinessProfile = false, didUserHideAllAccounts = true), openSettings = { }, openProducts = {})
        }
    }
}
