package com.fenletra.lumen.placeholder

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import com.fenletra.lumen.R
import com.fenletra.lumen.theme.fenletra.FenletraTheme

/**
 * Provides whether placeholder content is shown to [content].
 *
 * @param enabled True to show placeholder content.
 * @param content The content to show.
 */
@Composable
public fun PlaceholderProvider(enabled: Boolean, content: @Composable () -> Unit) {
    // Nested providers override outer ones, so a subtree can switch placeholders off inside an
    // enabled region.
    CompositionLocalProvider(LocalPlaceholderProvider provides enabled, content = content)
}

/** Composition Local to read from when determining whether to paint content. */
public val LocalPlaceholderProvider: ProvidableCompositionLocal<Boolean> =
    compositionLocalOf { false }

/**
 * A Modifier that renders a "placeholder" animation when painted content should be hidden while a
 * view is loading.
 */
@Composable
public fun Modifier.shimmer(): Modifier {
    // The decision is read from the composition local on each recomposition, so toggling the
    // provider swaps the whole chain in or out; when disabled the receiver is returned unchanged.
    return then(
        if (LocalPlaceholderProvider.current) {
            val brush = getShimmerBrush()
            val description = stringResource(id = R.string.shimmer_accessibility)
            // Clearing semantics hides the real, possibly stale, child content from screen readers
            // and replaces it with a single loading description.
            Modifier.clearAndSetSemantics { contentDescription = description }
                .focusProperties { canFocus = false }
                .disablePointerInput()
                .drawWithContent {
                    // draw actual content
                    drawContent()
                    // The brush is drawn after the content over the full bounds, so the content
                    // still lays out and keeps its size but is covered by the shimmer.
                    drawRect(brush)
                }
        } else {
            Modifier
        })
}

/**
 * Disables pointer input for the placeholder by consuming pointer down events in the initial pass.
 * This prevents underlying interactive components from handling user interactions.
 */
public fun Modifier.disablePointerInput(): Modifier =
    pointerInput(Unit) {
        awaitPointerEventScope {
            while (true) {
                // The Initial pass runs before children see the event, so consuming here stops
                // buttons underneath from reacting; the loop re-arms for every new gesture.
                val firstDown = awaitFirstDown(pass = PointerEventPass.Initial)
                firstDown.consume()
            }
        }
    }

/** Shimmer content wrapped in [FenletraTheme]. */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
public fun ShimmerFenletraTheme() {
    FenletraTheme {
        Text(
            stringResource(R.string.shimmer_text),
            modifier = Modifier.semantics { invisibleToUser() })
    }
}
