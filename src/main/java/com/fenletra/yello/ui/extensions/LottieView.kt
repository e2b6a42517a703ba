/*
 * Plays a Lottie animation from a URL. It falls back to a static image when the animation fails or
 * when no animation URL is given.
 */
package com.fenletra.yello.ui.extensions

import com.airbnb.lottie.LottieAnimationView
import com.fenletra.netbank.ui.imageloader.loadUrl

internal fun LottieAnimationView.loadAnimation(
    fallBackImageUrl: String?,
    animationUrl: String?
) {
    fun loadFallBack(fallBackUrl: String?, lottieView: LottieAnimationView) {
        if (fallBackUrl != null) {
            lottieView.loadUrl(fallBackUrl)
        }
    }

    // The listener is set before loading so that a failure from setAnimationFromUrl reaches the
    // fallback. When the fallback URL is null, nothing is loaded.
    setFailureListener { loadFallBack(fallBackImageUrl, this) }

    if (animationUrl != null) {
        setAnimationFromUrl(animationUrl)
    } else {
        loadFallBack(fallBackImageUrl, this)
    }
}
