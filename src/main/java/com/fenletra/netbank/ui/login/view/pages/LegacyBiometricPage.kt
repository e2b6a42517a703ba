/*
 * Draws a biometric login dialog that cannot dismiss itself, with an icon and message that follow
 * a nullable LegacyBiometricLoginState supplied by the caller. LegacyBiometricPage reports
 * readiness when it enters composition. It reports cancellation both from its Cancel text and when
 * it leaves composition. BiometricMessage runs two parallel crossfades over the same state, one
 * for the icon and one for the text, and only the icon crossfade reports the end of the Success
 * transition. The hard error state shows an icon that shakes sideways using a shared keyframe
 * spec.
 */
package com.fenletra.netbank.ui.login.view.pages

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14ActionCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14CriticalLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14PositiveLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.login.R as LoginResources
import com.fenletra.netbank.ui.login.view.utils.CrossfadeWithListener

@Composable
fun LegacyBiometricPage(
    state: LegacyBiometricLoginState?,
    onLegacyBiometricReady: () -> Unit,
    onCancelClick: () -> Unit,
    onSuccessAnimationEnd: () -> Unit
) {
    // Keyed on Unit, so readiness is signalled once each time the page enters composition, not on
    // each state change. onDispose then calls onCancelClick whenever the page leaves composition,
    // so the caller receives the cancel callback even when the page is removed without the button
    // being pressed.
    DisposableEffect(Unit) {
        onLegacyBiometricReady()
        onDispose {
            onCancelClick()
        }
    }
    // With back press and outside taps disabled and an empty onDismissRequest, the dialog cannot
    // close itself and stays until the caller stops composing this page. usePlatformDefaultWidth
    // is off so the Surface width below takes effect.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // The window width in dp, so the surface can be sized from the window rather than the
        // platform default dialog width.
        val width = LocalConfiguration.current.screenWidthDp.dp
        // Subtracting spacing7x from the window width leaves that much total horizontal margin
        // around the surface inside the dialog window.
        Surface(
            modifier = Modifier.width(width - HoneycombTheme.dimensions.spacing7x),
            color = HoneycombTheme.colors.background,
            contentColor = HoneycombTheme.colors.text,
        ) {
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                Text20EmphasisLeft(
                    value = stringResource(
                        id = LoginResources.string.login_biometric_prompt_title
                    ),
                    modifier = Modifier.padding(
                        horizontal = HoneycombTheme.dimensions.spacing3x,
                        vertical = HoneycombTheme.dimensions.spacing2x
                    )
                )
                // The icon and message row sits between the title and the cancel button, and it
                // receives the success callback rather than the page handling it.
                BiometricMessage(state, onSuccessAnimationEnd)
                CancelButton(onCancelClick)
            }
        }
    }
}

@Composable
private fun BiometricMessage(
    state: LegacyBiometricLoginState?,
    onSuccessAnimationEnd: () -> Unit
) {
    Row(
        modifier = Modifier.padding(start = HoneycombTheme.dimensions.spacing2x),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only this icon crossfade reports completion. The doOnEnd lambda forwards to
        // onSuccessAnimationEnd only when the finished state is Success, so the caller learns that
        // the success icon has faded in, not merely that the state changed.
        CrossfadeWithListener(
            targetState = state,
            animationSpec = tween(CROSSFADE_DURATION),
            doOnEnd = { currentState ->
                if (currentState == LegacyBiometricLoginState.Success) {
                    onSuccessAnimationEnd()
                }
            },
            content = { currentState ->
                when (currentState) {
                    // Ready and Authenticating share the fingerprint icon, and only the text
                    // beside it tells them apart.
                    LegacyBiometricLoginState.Ready -> BiometricIcon()
                    LegacyBiometricLoginState.Authenticating -> BiometricIcon()
                    LegacyBiometricLoginState.Success -> SuccessAnimationIcon()
                    is LegacyBiometricLoginState.Error -> ErrorIcon()
                    // Error matches any Error instance via is, while HardError is compared by
                    // equality and gets the shaking icon. Null and any other state render nothing.
                    LegacyBiometricLoginState.HardError -> ShakingErrorIcon()
                    else -> EmptyComposable()
                }
            }
        )
        // Uses the same state and duration as the icon crossfade so that the icon and text change
        // together.
        Crossfade(targetState = state, animationSpec = tween(CROSSFADE_DURATION)) {
            when (it) {
                LegacyBiometricLoginState.Ready -> Text14Left(
                    value = stringResource(LoginResources.string.login_biometric_prompt_place_your_finger),
                    modifier = Modifier.padding(end = HoneycombTheme.dimensions.spacing2x)
                )

                LegacyBiometricLoginState.Authenticating -> Text14Left(
                    value = stringResource(LoginResources.string.login_biometric_prompt_authenticating),
                    modifier = Modifier.padding(end = HoneycombTheme.dimensions.spacing2x)
                )

                LegacyBiometricLoginState.Success -> Text14PositiveLeft(
                    value = stringResource(LoginResources.string.login_biometric_prompt_success),
                    modifier = Modifier.padding(end = HoneycombTheme.dimensions.spacing2x)
                )

                is LegacyBiometricLoginState.Error -> Text14CriticalLeft(
                    value = stringResource(LoginResources.string.login_biometric_prompt_error),
                    modifier = Modifier.padding(end = HoneycombTheme.dimensions.spacing2x)
                )

                LegacyBiometricLoginState.HardError -> Text14CriticalLeft(
                    value = stringResource(LoginResources.string.login_biometric_prompt_hard_error),
                    modifier = Modifier.padding(end = HoneycombTheme.dimensions.spacing2x)
                )

                else -> EmptyComposable()
            }
        }
    }
}

@Composable
private fun CancelButton(onCancelClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = HoneycombTheme.dimensions.spacing1_5x),
        horizontalArrangement = Arrangement.Center
    ) {
        // clickable is applied before padding, so the tap area includes the spacing3x padding
        // around the text.
        Text14ActionCenter(
            value = stringResource(BaseResources.string.btn_cancel),
            modifier = Modifier
                .clickable { onCancelClick() }
                .padding(HoneycombTheme.dimensions.spacing3x)
        )
    }
}

@Composable
private fun BiometricIcon() {
    Image(
        painter = painterResource(id = LoginResources.drawable.ic_login_fingerprint),
        contentDescription = ""
    )
}

@Composable
private fun SuccessAnimationIcon() {
    Image(
        painter = painterResource(id = R.drawable.icon_message_success48),
        contentDescription = "",
        modifier = Modifier
            .size(HoneycombTheme.dimensions.spacing7x)
            .padding(HoneycombTheme.dimensions.spacing1x)
    )
}

@Composable
private fun ErrorIcon() {
    Image(
        painter = painterResource(id = R.drawable.icon_message_alert32),
        contentDescription = "",
        modifier = Modifier
            .size(HoneycombTheme.dimensions.spacing7x)
            .padding(HoneycombTheme.dimensions.spacing1x)
    )
}

@Composable
private fun EmptyComposable() = Unit

@Composable
private fun ShakingErrorIcon() {
    // Starts at rest, and animateTo also targets 0f, so all movement comes from the keyframes and
    // the icon ends where it started.
    val iconPosition = remember { Animatable(0f) }
    // Keyed on Unit, the shake plays once each time this icon enters composition, which happens
    // each time the crossfade switches into HardError.
    LaunchedEffect(Unit) {
        iconPosition.animateTo(
            targetValue = 0f,
            animationSpec = shakingKeyFrames
        )
    }
    // offset's lambda reads the animated value as dp and converts it to whole pixels, so the icon
    // moves horizontally only and y stays 0.
    Image(
        painter = painterResource(id = R.drawable.icon_message_alert32),
        contentDescription = "",
        modifier = Modifier
            .size(HoneycombTheme.dimensions.spacing7x)
            .padding(HoneycombTheme.dimensions.spacing1x)
            .offset { IntOffset(iconPosition.value.dp.roundToPx(), y = 0) }
    )
}

/**
 * Milliseconds, used for both tweens in BiometricMessage.
 */
private const val CROSSFADE_DURATION = 100
/**
 * Total length of the shake in milliseconds. The keyframe spacing below is derived from it.
 */
private const val SHAKING_DURATION = 500
/**
 * Shake amplitude in dp, applied as either plus or minus this value.
 */
private const val TRANSITION_X_OFFSET = 8f

// Horizontal shake: cycles through +offset, -offset and rest positions.
private val shakingKeyFrames = keyframes {
    durationMillis = SHAKING_DURATION
    for (i in 1..8) {
        val value = when (i % 3) {
            0 -> TRANSITION_X_OFFSET
            1 -> -TRANSITION_X_OFFSET
            else -> 0f
        }
        // durationMillis / 10 is 50, so the keyframes land at 50 through 400 ms. i=1 gives -8, i=2
        // gives 0 and i=3 gives +8, and the pattern repeats until 0 at 400 ms. The last 100 ms
        // hold at 0 until the 500 ms end, matching the animateTo target.
        value at durationMillis / 10 * i with LinearEasing
    }
}
