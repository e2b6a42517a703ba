/*
 * Keeps three reusable composable lambdas in one object: a close button, a shimmer placeholder
 * shown while loading, and the launcher screen bound to its Hilt-provided view model.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.launcher.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

import com.fenletra.buynowpaylater.shared.ui.api.view.base.CloseButton

object ComposableSingletonsLauncherScreenKt {
	internal val closeButtonContent: @Composable (() -> Unit) -> Unit = { CloseButton() }

	internal val loadingContent: @Composable (PaddingValues) -> Unit = { ShimmerBoxTemplate() }

	/**
	 * hiltViewModel() gets the view model from the nearest ViewModelStoreOwner, such as the
	 * current navigation entry.
	 */
	internal val launcherScreenContent: @Composable () -> Unit = { LauncherScreen(hiltViewModel()) }
}
