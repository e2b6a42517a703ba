package com.fenletra.lumen.spinner

import android.annotation.SuppressLint
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import androidx.compose.ui.res.stringResource

/**
 * Full-Screen Spinner Modal.
 * </br>
 * @param[isVisible] Caller use [isVisible] parameter to update UI state of this modal.
 * </br>
 * @param[onDismissRequest] The caller's callback handler if this Composable will be dismissed
 * </br>
 * @param[label] Caller use [label] parameter for label of the spinner
 * Example:</br>
 *
 * ```
 * </br>
 * SpinnerFullScreenModal(isVisible = true)
 * or
 * SpinnerFullScreenModal(isVisible = true, label = "saving changes...")
 * </br>
 * ```
 * */
@Composable
fun SpinnerFullScreenModal(
    isVisible: Boolean,
    onDismissRequest: (() -> Unit)? = null,
    label: String? = stringResource(R.string.default_full_screen_spinner_message)
) {
    // Animation on open/close
    val alphaAnimation = remember {
        // Starts fully transparent, so the first show fades in from 0 to 1.
        Animatable(0f)
    }
    // Keyed on isVisible so each toggle cancels any running fade and animates from the current
    // alpha, avoiding a jump when toggled mid-fade.
    LaunchedEffect(isVisible) {
        alphaAnimation.animateTo(
            if (isVisible) {
                1f
            } else {
                0f
            },
            tween()
        )
    }
    // Scrim background at fixed opacity; the overall alpha is animated separately
    val background = LumenTheme.colors.surfaceDefault.copy(alpha = ScrimOpacity)
    // No need for content color transition, so we set the value outside the animation
    val contentColor = LumenTheme.colors.onSurfaceDefault
    // Stays composed while the fade-out runs, so the popup is removed only once alpha falls to
    // about zero rather than the moment isVisible turns false. In inspection mode animations don't
    // run, so isVisible alone decides.
    if (alphaAnimation.value > 0.01f || (LocalInspectionMode.current && isVisible)) {
        Popup(
            onDismissRequest = onDismissRequest,
            properties = PopupProperties(
                focusable = true,
                dismissOnBackPress = onDismissRequest != null,
                // Don't want this dialog to be dismissable from outside
                dismissOnClickOutside = false
            )
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    // Scrim alpha animation is enabled here
                    .alpha(if (LocalInspectionMode.current) 1f else alphaAnimation.value)
                    .background(background),
                contentAlignment = Alignment.Center
            ) {
                // Spinner and label read LocalContentColor, so they take onSurfaceDefault against
                // the scrim.
                CompositionLocalProvider(LocalContentColor provides contentColor) {
                    // An empty or null label falls back to the bare spinner; passing null
                    // suppresses the default message.
                    if (!label.isNullOrEmpty()) {
                        SpinnerWithLabel(label = label)
                    } else {
                        Spinner()
                    }
                }
            }
        }
    }
}

/**
 * Spinner with a label
 */
@Composable
fun SpinnerWithLabel(label: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.clearAndSetSemantics {
            contentDescription = label
            role = Role.Image
        },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Spinner()
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing150))
        TextBody(label)
    }
}

/**
 * Scrim is 85% opaque before the animated alpha applies; at full fade-in the effective opacity is
 * 0.85.
 */
private const val ScrimOpacity = 0.85F

@Suppress("UnusedMaterial3ScaffoldPaddingParameter")
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
private fun PreviewContent() = Surface(modifier = Modifier.fillMaxSize()) {
    // Forces inspection mode so the modal renders immediately without waiting for the fade-in.
    CompositionLocalProvider(LocalInspectionMode provides true) {
        with(SpinnerFullScreenModal(isVisible = true)) {}
    }
}

@Previews
@Composable
fun FullScreenSpinnerFenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

@Previews
@Composable
private fun FullScreenSpinnerBarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}
