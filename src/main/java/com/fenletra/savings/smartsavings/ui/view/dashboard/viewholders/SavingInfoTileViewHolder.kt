/*
 * Binds the savings summary tile, which shows the total saved, the pay cycle, accessibility
 * descriptions and a coin jar animation. bind writes the static text first. setCoinJarAnimation
 * then plays the jar between the tile's markers or jumps to its end marker. renderSavingAmount
 * then counts the total up from the previous amount or writes the final amount. The
 * animationDoneListener field persists across binds, so a recycled holder detaches its old
 * completion callback before attaching a new one. That callback reports the last transaction ID to
 * the adapter's behaviour.
 */
package com.fenletra.savings.smartsavings.ui.view.dashboard.viewholders

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.HapticFeedbackConstants
import com.fenletra.savings.smartsavings.ui.R
import com.fenletra.savings.smartsavings.ui.databinding.LayoutDashboardSavingInfoBinding
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard
import com.fenletra.savings.smartsavings.ui.view.dashboard.BaseSettingViewHolder
import com.fenletra.savings.smartsavings.ui.view.dashboard.DashboardAdapter
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.Animation
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.DashboardUiTile
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.SavingInfoUiTile
import com.fenletra.widgets.AnimUtils
import timber.log.Timber

class SavingInfoTileViewHolder(
    private val viewBinding: LayoutDashboardSavingInfoBinding,
    private val behaviour: DashboardAdapter.Behaviour
) : BaseSettingViewHolder(viewBinding.root) {

    /**
     * Holds the completion callback currently attached to coinJarAnimation. It is null whenever
     * the jar was set to its final frame instead of playing.
     */
    private var animationDoneListener: AnimUtils.AnimatorCallback? = null

    init {
        // This listener is registered once per holder in init, so the confirm haptic fires at the
        // start of every played animation without stacking on rebinds.
        viewBinding.coinJarAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                viewBinding.coinJarAnimation
                    .performHapticFeedback(HapticFeedbackConstants.CONFIRM, 0)
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    private fun playCoinJarAnimation(
        savingInfo: SavingInfoUiTile,
        binding: LayoutDashboardSavingInfoBinding,
        animation: Animation
    ) {
        animationDoneListener?.let { binding.coinJarAnimation.removeAnimatorListener(it) }
        animationDoneListener = null
        // Play the jar animation only once per session; otherwise jump to its final frame.
        if (savingInfo.shouldPlayAnimation && !savingInfo.animationPlayedInSession) {
            binding.coinJarAnimation.apply {
                // Playback is limited to the segment between the two named markers. Both markers
                // are passed as strings.
                setMinAndMaxFrame(animation.markerStart.toString(), animation.markerEnd.toString(), false)
                // The listener from any earlier bind is removed above, so SaveInfoAnimationDone is
                // delivered once, with the current tile's data.
                animationDoneListener = object : AnimUtils.AnimatorCallback() {
                    override fun onAnimationEnd() {
                        behaviour.onTileAction(
                            Dashboard.UserIntention.SavingInfoTileActions.SaveInfoAnimationDone(
                                savingInfo.lastTransactionID,
                            )
                        )
                    }
                }.also { addAnimatorListener(it) }
                playAnimation()
            }
        } else {
            // Setting both the min and max frame to the end marker makes the view show only the
            // final frame.
            binding.coinJarAnimation.setMinAndMaxFrame(
                animation.markerEnd.toString(),
                animation.markerEnd.toString(),
                false
            )
        }
    }

    private fun renderSavingAmount(
        binding: LayoutDashboardSavingInfoBinding,
        savingInfoTile: SavingInfoUiTile
    ) {
        // This checks only shouldPlayAnimation and ignores animationPlayedInSession, so the total
        // can count up even while the jar jumps to its end frame.
        if (savingInfoTile.shouldPlayAnimation) {
            startSavingAnimation(
                savingInfoTile.prevSavedAmount,
                savingInfoTile.amountSaved,
                savingInfoTile.savingAmountAnimDurInMs
            )
        } else {
            binding.txtTotalSaved.apply {
                // This path formats amountSaved with the same resource the animator uses,
                // replacing the amountSavedFormatted text set in bind.
                text = context.getString(R.string.dashboard_tile_saving_amount, savingInfoTile.amountSaved)
            }
        }
    }


    private fun setCoinJarAnimation(
        binding: LayoutDashboardSavingInfoBinding,
        savingInfo: SavingInfoUiTile
    ) {
        // Any exception from reading jarAnimation or configuring the view is logged and swallowed,
        // so bind still goes on to renderSavingAmount.
        try {
            val animation = savingInfo.jarAnimation
            playCoinJarAnimation(savingInfo, binding, animation)
        } catch (e: Exception) {
            Timber.e("Error playing animation $e")
        }
    }

    private fun startSavingAnimation(startAmount: Int?, amount: Int, animDurationMs: Long) {
        with(viewBinding) {
            // A null start counts from 0. For example, null and 250 animates 0, …, 250 over
            // animDurationMs.
            val animator = ValueAnimator.ofInt(startAmount ?: 0, amount)
            val context = txtTotalSaved.context
            animator.duration = animDurationMs
            // The cast to Int holds because the animator was built with ofInt.
            animator.addUpdateListener { animation ->
                txtTotalSaved.text = context.getString(R.string.dashboard_tile_saving_amount, animation.animatedValue as Int)
            }
            animator.start()
        }
    }


    override fun bind(tile: DashboardUiTile) {
        val savingInfo: SavingInfoUiTile = tile as SavingInfoUiTile
        with(viewBinding) {
            // This is the initial text. renderSavingAmount runs later and overwrites it.
            txtTotalSaved.text = savingInfo.amountSavedFormatted
            txtPayCycle.text = savingInfo.payCycle
                ?: root.context.getString(R.string.dashboard_tile_saving_pay_cycle_pending)
            payCycleInfo.contentDescription = "${txtPayCycleDesc.text} ${txtPayCycle.text}"
            // The description captures txtTotalSaved's text before renderSavingAmount changes it,
            // so it reflects amountSavedFormatted.
            savingInfoView.contentDescription = "${txtTotalSavedDesc.text} ${txtTotalSaved.text}"
            // The jar is configured before the amount is rendered. A failure in the jar step is
            // caught, so it does not stop the amount update.
            setCoinJarAnimation(viewBinding, savingInfo)
            renderSavingAmount(viewBinding, savingInfo)
        }
    }
}
