/*
 * Base view holder for rows that show a Lottie animation. Subclasses supply the view, and callers
 * pause or resume playback, for example as rows scroll in and out.
 */
package com.fenletra.profileswitching.ui.onboarding.view.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import timber.log.Timber

internal abstract class AnimationView(view: View) : RecyclerView.ViewHolder(view) {
  abstract val lottieView: LottieAnimationView

  fun pauseAnimation() {
    if (lottieView.isAnimating) {
      Timber.d("pauseAnimation")
      lottieView.pauseAnimation()
    }
  }

  fun resumeAnimation() {
    if (!lottieView.isAnimating) {
      // A progress of exactly NOT_STARTED (0.0f) means the animation is played from its start. Any
      // other progress resumes from the current frame.
      if (lottieView.progress == NOT_STARTED) {
        Timber.d("playAnimation")
        lottieView.playAnimation()
      } else {
        Timber.d("resumeAnimation")
        lottieView.resumeAnimation()
      }
    }
  }
}
