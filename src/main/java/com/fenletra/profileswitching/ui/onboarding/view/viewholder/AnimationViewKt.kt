package com.fenletra.profileswitching.ui.onboarding.view.viewholder

/**
 * Denotes that a [LottieAnimationView] is yet to be started.
 */
internal const val NOT_STARTED = 0.0f
