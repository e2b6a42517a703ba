package com.fenletra.productcatalogue.commonui.productdetail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenletra.honeycomb.divider.Divider
import com.fenletra.productcatalogue.commonui.module.text.CTAModule

/**
 * Fade in and out length, in milliseconds.
 */
private const val FADE_DURATION = 200L

class StickyCtaRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var isFadingOut = false

    private fun fadeCtaModuleIfRequired(fixedCta: CTAModule, fixCtaDivider: Divider, buildInCtaPosition: Int) {
        (layoutManager as? LinearLayoutManager)?.also {
            val firstVisibleItem = it.findFirstVisibleItemPosition()
            val lastVisibleItem = it.findLastVisibleItemPosition()

            // The fixed CTA hides while the in-list CTA position is within the visible range and
            // shows otherwise; both bounds are inclusive.
            if (firstVisibleItem <= buildInCtaPosition && buildInCtaPosition <= lastVisibleItem) {
                fadeOutFixedCta(fixedCta, fixCtaDivider)
            } else {
                fadeInFixedCta(fixedCta, fixCtaDivider)
            }
        }
    }

    private fun fadeInFixedCta(fixedCta: CTAModule, fixCtaDivider: Divider) {
        // This check keeps repeated scroll callbacks from restarting the fade while the CTA is
        // already visible and not fading out.
        if (fixedCta.visibility != View.VISIBLE || isFadingOut) {
            isFadingOut = false
            fixedCta.animate().setListener(null)
            // Starting from alpha 0 before making the view visible keeps it from flashing at full
            // opacity before the fade runs.
            fixedCta.alpha = 0f
            fixedCta.visibility = View.VISIBLE
            fixedCta
                .animate()
                .alpha(1f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        fixedCta.visibility = View.VISIBLE
                        fixCtaDivider.visibility = View.VISIBLE
                        // Bottom padding equal to the fixed CTA's height keeps the last items from
                        // sitting underneath it; fading out sets it back to 0.
                        this@StickyCtaRecyclerView.setPadding(
                            paddingLeft,
                            paddingTop,
                            paddingRight,
                            fixedCta.height
                        )
                    }
                })
                .setDuration(FADE_DURATION)
        }
    }

    private fun fadeOutFixedCta(fixedCta: CTAModule, fixCtaDivider: Divider) {
        // An invisible CTA is left untouched, so a fade-out only starts from the visible state.
        if (fixedCta.visibility == View.VISIBLE && !isFadingOut) {
            isFadingOut = true
            fixedCta.alpha = 1f
            fixedCta
                .animate()
                .alpha(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        isFadingOut = false
                        fixedCta.visibility = View.INVISIBLE
                        fixCtaDivider.visibility = View.INVISIBLE
                        this@StickyCtaRecyclerView.setPadding(paddingLeft, paddingTop, paddingRight, 0)
                    }
                })
                .setDuration(FADE_DURATION)
        }
    }

    /**
     * Enable sticky Cta feature on this recycler view, where the fixedCta will be fixed at the bottom on the screen for
     * users to see when the buildInCta in recyclerView is out of screen.
     *
     * @param fixedCta The fixed cta module that will be attached to the bottom of the screen in the underlying hosting viewgroup.
     * @param fixCtaDivider The divider that will be shown when the fixed cta is shown on screen.
     * @param buildInCtaPosition The position of buildInCta in the underlying recycler view that will be used to compare against scrolling position to determine if fixCta should be shown.
     */
    fun enableStickyCta(fixedCta: CTAModule, fixCtaDivider: Divider, buildInCtaPosition: Int) {
        // Each call adds another scroll listener, so enabling this more than once makes every
        // scroll run the check once per call.
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                fadeCtaModuleIfRequired(fixedCta, fixCtaDivider, buildInCtaPosition)
            }
        })
    }
}
