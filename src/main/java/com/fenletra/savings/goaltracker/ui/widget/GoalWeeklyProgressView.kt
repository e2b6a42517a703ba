/*
 * A FrameLayout that shows one week's savings progress as a Lottie dial filled to paid/target, a
 * text with the remaining amount, and, once the target is reached, an emoji intro animation
 * followed by an emoji loop. setWeeklyAmount sets the first state, optionally animated after a
 * delay. updateWeeklyAmount later posts a transition from the stored amounts to new ones, playing
 * the dial forward or backward. The fields targetAmount and paidAmount are the shared baseline:
 * each update reads them as the old progress before overwriting them. The animation steps are
 * chained through animator listeners that clear themselves on a later loop pass, and reset drops
 * all of them before each update.
 */
package com.fenletra.savings.goaltracker.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.fenletra.netbank.ui.legacy.LegacyResources
import com.fenletra.netbank.utils.FormatUtil
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources
import kotlin.math.abs
import kotlin.math.ceil

class GoalWeeklyProgressView : FrameLayout {

    interface ProgressAnimationListener {
        fun onAnimationDone()
    }

    /**
     * The last amounts shown; updateWeeklyAmountInternal derives its starting dial position from
     * these before replacing them.
     */
    private var targetAmount: Double = 0.0
    private var paidAmount: Double = 0.0

    private var isActiveWeek: Boolean = false

    private var textViewWeeklyTarget: TextView? = null
    private var textViewLabel: TextView? = null

    private var lottieProgressView: LottieAnimationView? = null
    internal var lottieEmojiView2: LottieAnimationView? = null
    private var lottieEmojiView1: LottieAnimationView? = null

    private var textContainer: View? = null

    /**
     * Called when a dial animation ends, through notifyAnimationDone or at the end of the dial
     * that leads into the emoji intro.
     */
    var progressAnimationListener: GoalWeeklyProgressView.ProgressAnimationListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Clamps a paid/target ratio for the dial: values of 1.0 or more become 1.0, values in [0.98,
     * 1.0) become 0.98, and anything lower passes through unchanged, negatives included. For
     * example, 0.995 shows as 0.98, so only a fully paid week reaches the full position that
     * triggers the emoji path in setWeeklyAmount.
     */
    private fun constrainProgress(progress: Double): Double {
        return when {
            progress >= 1.0 -> 1.0
            progress >= 0.98 -> 0.98
            else -> progress
        }
    }

    /**
     * Inflates the layout into this view, binds the child views, and preloads the linear dial
     * animation that the under-target paths use.
     */
    private fun init() {
        val view: View = View.inflate(context, GoalTrackerResources.layout.goal_weekly_progress_view, this)
        textViewWeeklyTarget = view.findViewById(GoalTrackerResources.ViewIds.textViewWeeklyTarget)
        textViewLabel = view.findViewById(GoalTrackerResources.ViewIds.textViewLabel)
        lottieProgressView = view.findViewById(GoalTrackerResources.ViewIds.lottieProgressView)
        lottieEmojiView1 = view.findViewById(GoalTrackerResources.ViewIds.lottieEmojiView1)
        lottieEmojiView2 = view.findViewById(GoalTrackerResources.ViewIds.lottieEmojiView2)
        textContainer = view.findViewById(GoalTrackerResources.ViewIds.textContainer)
        // The images folder is set before setAnimation so that the composition's image assets
        // resolve from that folder.
        lottieProgressView?.setImageAssetsFolder("lottie/goal/dial_linear/images")
        lottieProgressView?.setAnimation(GoalTrackerResources.raw.dial_linear)
    }

    /**
     * Loads the intro into the first emoji view and arms a listener on the dial. When the dial
     * finishes, the dial is hidden and the intro is shown. The loop chain is armed before the
     * intro plays, so its end listener is already in place. The dial's listeners are then cleared
     * on a later pass, and the owner is notified.
     */
    private fun doEmojiIntroAnimation() {
        lottieEmojiView1?.setImageAssetsFolder("raw/emoji_intro/images")
        lottieEmojiView1?.setAnimation(GoalTrackerResources.raw.emoji_intro)
        lottieProgressView?.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                lottieProgressView?.visibility = View.INVISIBLE
                lottieEmojiView1?.visibility = View.VISIBLE
                doEmojiLoopAnimation()
                lottieEmojiView1?.playAnimation()
                removeAnimatorListener(lottieProgressView)
                progressAnimationListener?.onAnimationDone()
            }
        })
    }

    /**
     * Second link of the chain: when the intro ends, it swaps to the second emoji view and plays
     * the loop. Each view's listeners are cleared through removeAnimatorListener instead of inside
     * their own callback.
     */
    private fun doEmojiLoopAnimation() {
        lottieEmojiView2?.setImageAssetsFolder("raw/emoji_loop/images")
        lottieEmojiView2?.setAnimation(GoalTrackerResources.raw.emoji_loop)
        lottieEmojiView1?.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                lottieEmojiView1?.visibility = View.INVISIBLE
                lottieEmojiView2?.visibility = View.VISIBLE
                lottieEmojiView2?.playAnimation()
                lottieEmojiView2?.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        removeAnimatorListener(lottieEmojiView2)
                    }
                })
                removeAnimatorListener(lottieEmojiView1)
            }
        })
    }

    /**
     * Used when progress is below full, so an emoji left over from an earlier full state does not
     * stay on screen or fire chained steps.
     */
    private fun hideEmojiViews() {
        lottieEmojiView1?.visibility = View.INVISIBLE
        lottieEmojiView2?.visibility = View.INVISIBLE
        lottieEmojiView1?.removeAllAnimatorListeners()
        lottieEmojiView2?.removeAllAnimatorListeners()
    }

    /**
     * Computes the remaining amount as target minus paid, optionally ceiled, and then truncated by
     * toInt. For example, target 120 and paid 45.3 give 74.7, which shows as 75 with shouldRoundup
     * and as 74 without it.
     */
    private fun updateAmountLabel(targetAmount: Double, paidAmount: Double, isActiveWeek: Boolean, shouldRoundup: Boolean) {
        val remainingAmount = if (shouldRoundup) {
            ceil(targetAmount - paidAmount)
        } else {
            targetAmount - paidAmount
        }
        val formattedAmount = FormatUtil.formatIntegerWithComma(remainingAmount.toInt())

        textViewWeeklyTarget?.text = textViewWeeklyTarget?.resources?.getString(GoalTrackerResources.string.weekly_amount, formattedAmount)

        // A met or exceeded target hides both texts. Otherwise the active week gets the larger
        // heading size and the extra label.
        if (paidAmount >= targetAmount) {
            textViewLabel?.visibility = View.GONE
            textViewWeeklyTarget?.visibility = View.GONE
        } else {

            if (isActiveWeek) {
                textViewWeeklyTarget?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(LegacyResources.dimen.cba_txt_size_heading_style_1))
                textViewLabel?.visibility = View.VISIBLE
            } else {
                textViewWeeklyTarget?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(LegacyResources.dimen.cba_txt_size_heading_style_3))
                textViewLabel?.visibility = View.GONE
            }

            textViewWeeklyTarget?.visibility = View.VISIBLE
        }

        // The accessibility percentage truncates 100*paid/target. For example, 45.3/120 gives
        // 37.75, which is read as "37".
        textContainer?.contentDescription = textContainer?.resources?.getString(
            GoalTrackerResources.string.accessibility_simple_view_progress,
            (100 * paidAmount / targetAmount).toInt().toString(),
            formattedAmount
        )
    }

    /**
     * Stores the values and then takes one of four paths. Under target, the dial either plays from
     * 0 to the clamped progress after the delay, or jumps straight to that frame. At full, the
     * dial either switches to the eased dial and, after the delay, plays it and chains the emoji
     * intro, or loads the emoji loop and jumps to its last frame.
     */
    fun setWeeklyAmount(targetAmount: Double, paidAmount: Double, isActiveWeek: Boolean, delay: Long, shouldAnimate: Boolean, shouldRoundup: Boolean) {
        this.isActiveWeek = isActiveWeek
        this.targetAmount = targetAmount
        this.paidAmount = paidAmount
        val progress = constrainProgress(paidAmount / targetAmount)
        updateAmountLabel(targetAmount, paidAmount, isActiveWeek, shouldRoundup)
        if (progress < 1.0) {
            if (shouldAnimate) {
                lottieProgressView?.setMinAndMaxProgress(0f, progress.toFloat())
                lottieProgressView?.postDelayed(object : Runnable {
                    override fun run() {
                        // Listeners left from earlier runs are cleared before playing, so only the
                        // done notifier added next reacts to this run's end.
                        lottieProgressView?.removeAllAnimatorListeners()
                        lottieProgressView?.playAnimation()
                        notifyAnimationDone(lottieProgressView)
                    }
                }, delay)
            } else {
                lottieProgressView?.progress = progress.toFloat()
            }
        } else { // progress >= 1.0
            if (shouldAnimate) {
                lottieProgressView?.setImageAssetsFolder("lottie/goal/dial_eased/images")
                lottieProgressView?.setAnimation(GoalTrackerResources.raw.dial_eased)
                textViewLabel?.visibility = View.GONE
                textViewWeeklyTarget?.visibility = View.GONE
                lottieProgressView?.postDelayed(object : Runnable {
                    override fun run() {
                        lottieProgressView?.playAnimation()
                        doEmojiIntroAnimation()
                    }
                }, delay)
            } else {
                textViewLabel?.visibility = View.GONE
                textViewWeeklyTarget?.visibility = View.GONE
                lottieProgressView?.setImageAssetsFolder("lottie/goal/emoji_loop/images")
                lottieProgressView?.setAnimation(GoalTrackerResources.raw.emoji_loop)
                lottieProgressView?.progress = 1.0f
            }
        }
    }

    /**
     * Defers clearing to a later message-loop pass, so it can be called from inside that view's
     * own listener callback. It clears every listener on the view, not only the caller's.
     */
    internal fun removeAnimatorListener(lottieAnimationView: LottieAnimationView?) {
        lottieAnimationView?.post {
            lottieAnimationView.removeAllAnimatorListeners()
        }
    }

    /**
     * Adds a listener that notifies the owner once at the end of the animation and then schedules
     * its own removal.
     */
    private fun notifyAnimationDone(lottieAnimationView: LottieAnimationView?) {
        lottieAnimationView?.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                progressAnimationListener?.onAnimationDone()
                removeAnimatorListener(lottieAnimationView)
            }
        })
    }

    /**
     * reset runs first, so no listener from an earlier transition reacts to this one. The old
     * progress must be read before the fields are overwritten.
     */
    private fun updateWeeklyAmountInternal(newTargetAmount: Double, newPaidAmount: Double, isActiveWeek: Boolean, shouldRoundup: Boolean) {
        reset()

        val oldProgress = constrainProgress(paidAmount / targetAmount)
        paidAmount = newPaidAmount
        targetAmount = newTargetAmount
        val newProgress = constrainProgress(newPaidAmount / newTargetAmount)

        updateAmountLabel(newTargetAmount, newPaidAmount, isActiveWeek, shouldRoundup)

        // Forward case: play from the old ratio to the new one at normal speed. For example, going
        // from 0.4 to 0.7 plays that stretch of the dial only.
        if (newProgress >= oldProgress) {
            lottieProgressView?.speed = 1.0f
            lottieProgressView?.setMinAndMaxProgress(oldProgress.toFloat(), newProgress.toFloat())

            val formattedAmount = FormatUtil.formatIntegerWithComma((targetAmount - paidAmount).toInt())
            textViewWeeklyTarget?.text = textViewWeeklyTarget?.resources?.getString(GoalTrackerResources.string.weekly_amount, formattedAmount)

            if (newProgress >= 1.0) {
                doEmojiIntroAnimation()
            } else {
                hideEmojiViews()
                notifyAnimationDone(lottieProgressView)
            }

            lottieProgressView?.playAnimation()
        } else {
            hideEmojiViews()
            lottieProgressView?.visibility = View.VISIBLE
            lottieProgressView?.setMinAndMaxProgress(newProgress.toFloat(), oldProgress.toFloat())

            lottieProgressView?.progress = oldProgress.toFloat()
            lottieProgressView?.speed = -1.0f
            lottieProgressView?.removeAllAnimatorListeners()
            notifyAnimationDone(lottieProgressView)

            lottieProgressView?.playAnimation()
        }
    }

    /**
     * Returns false and does nothing when both amounts match the stored ones within tolerance
     * (1e-5 for the target, 1e-4 for paid). Otherwise it runs the transition after the delay and
     * returns true.
     */
    fun updateWeeklyAmount(newTargetAmount: Double, newPaidAmount: Double, isActiveWeek: Boolean, delay: Long, shouldRoundup: Boolean): Boolean {
        if (abs(newTargetAmount - targetAmount) < 0.00001 && abs(paidAmount - newPaidAmount) < 0.0001) {
            // only update if necessary
            return false
        }
        postDelayed(object : Runnable {
            override fun run() {
                updateWeeklyAmountInternal(newTargetAmount, newPaidAmount, isActiveWeek, shouldRoundup)
            }
        }, delay)
        return true
    }

    /**
     * Listeners are cleared before the cancels, so the handlers armed by an earlier call are
     * dropped together with their animations.
     */
    private fun reset() {
        lottieEmojiView1?.removeAllAnimatorListeners()
        lottieEmojiView2?.removeAllAnimatorListeners()
        lottieProgressView?.removeAllAnimatorListeners()
        lottieEmojiView1?.cancelAnimation()
        lottieEmojiView2?.cancelAnimation()
        lottieProgressView?.cancelAnimation()
    }
}
