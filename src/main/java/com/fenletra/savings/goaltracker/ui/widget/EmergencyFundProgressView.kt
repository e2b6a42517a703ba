/*
 * Draws an emergency fund goal as a progress indicator from 0 to 100, with a Lottie animation that
 * plays only when the goal reaches 100. goalProgress is the only state, and every path clamps it
 * through setGoalProgress before the views read it. updateGoalProgressAnimated restarts the fill
 * from zero and reports completion through an optional callback. The saved state carries
 * goalProgress across view recreation.
 */
package com.fenletra.savings.goaltracker.ui.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.savings.goaltracker.ui.databinding.MoneyPlanEmegencyFundGoalViewBinding

class EmergencyFundProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val viewBinding: MoneyPlanEmegencyFundGoalViewBinding =
        MoneyPlanEmegencyFundGoalViewBinding.inflate(LayoutInflater.from(context), this)

    private var goalProgressAnimation: ObjectAnimator? = null

    /**
     * Stays within 0..MAX_PROGRESS_VALUE. It starts at 0, which init renders with the Lottie
     * hidden.
     */
    private var goalProgress: Int = 0

    init {
        updateGoalProgress(this.goalProgress)
    }

    private fun setGoalProgress(progress: Int) {
        // Out-of-range input is clamped, so 130 becomes 100 and -5 becomes 0.
        goalProgress = progress.coerceIn(0, MAX_PROGRESS_VALUE)
    }

    private fun updateGoalProgress(progress: Int) {
        setGoalProgress(progress)
        // At the maximum the Lottie is shown instead, and the bar's progress is left as it was.
        if (goalProgress == MAX_PROGRESS_VALUE) {
            viewBinding.emergencyFundReachedLottie.visibility = View.VISIBLE
            viewBinding.emergencyFundReachedLottie.playAnimation()
        } else {
            viewBinding.emergencyFundReachedLottie.visibility = View.INVISIBLE
            viewBinding.emergencyFundGoalProgress.progress = goalProgress
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // Only the field is restored here, and the views are not redrawn.
            setGoalProgress(state.goalProgress)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        return SavedState(super.onSaveInstanceState(), goalProgress)
    }

    fun updateGoalProgressAnimated(progress: Int, onAnimationFinished: (() -> Unit)? = null) {
        // Cancelling runs the previous listener's onAnimationEnd. That clears the field and
        // invokes the earlier callback while goalProgress still holds the old value.
        goalProgressAnimation?.cancel()
        viewBinding.emergencyFundGoalProgress.progress = 0
        setGoalProgress(progress)
        // A zero target has nothing to animate, so the callback fires at once with the bar already
        // at 0.
        if (goalProgress == 0) {
            onAnimationFinished?.invoke()
        } else {
            viewBinding.emergencyFundReachedLottie.visibility = View.INVISIBLE
            // Given a single value, the animator runs from the bar's current progress, which was
            // reset to 0 above, up to the target.
            val animation: ObjectAnimator =
                ObjectAnimator.ofInt(viewBinding.emergencyFundGoalProgress, "progress", goalProgress)

            // The duration scales with the target. A target of 50 gives 700 * 50 / 100 = 350 ms,
            // and a full goal takes 700 ms.
            animation.duration = ANIMATION_DURATION * goalProgress / MAX_PROGRESS_VALUE.toLong()
            animation.interpolator = DecelerateInterpolator()
            animation.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator) {
                    // No action required
                }

                override fun onAnimationEnd(p0: Animator) {
                    goalProgressAnimation = null
                    if (goalProgress == MAX_PROGRESS_VALUE) {
                        viewBinding.emergencyFundReachedLottie.visibility = View.VISIBLE
                        viewBinding.emergencyFundReachedLottie.playAnimation()
                    }
                    onAnimationFinished?.invoke()
                }

                override fun onAnimationCancel(p0: Animator) {
                    // No action required
                }

                override fun onAnimationStart(p0: Animator) {
                    // No action required
                }
            })
            animation.start()
            // Kept so that a later call can cancel it. onAnimationEnd sets it back to null.
            goalProgressAnimation = animation
        }
    }

    private class SavedState : BaseCustomSavedState {

        val goalProgress: Int

        constructor(superState: Parcelable?, goalProgress: Int) : super(superState) {
            this.goalProgress = goalProgress
        }

        private constructor(parcel: Parcel, classLoader: ClassLoader?) : super(parcel, classLoader) {
            goalProgress = parcel.readInt()
        }

        /**
         * goalProgress is written after the superclass data, which is the order the Parcel
         * constructor reads it back in.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeInt(goalProgress)
        }
    }

    companion object {

        private const val ANIMATION_DURATION = 700L

        private const val MAX_PROGRESS_VALUE = 100
    }
}
