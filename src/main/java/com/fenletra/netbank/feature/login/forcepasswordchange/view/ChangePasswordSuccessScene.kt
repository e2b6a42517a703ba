/*
 * Shows the confirmation screen that closes the forced password change; it injects only analytics
 * and has no presenter. onActivate builds the animated success tick from the context, shows and
 * starts it, records the "confirmation" page view and passes the success title to
 * AccessibilityUtils. The done button and the back key both go through onDoneButton, which records
 * the "complete-selfservice" milestone and terminates the scene with its arguments.
 */
package com.fenletra.netbank.feature.login.forcepasswordchange.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.R
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.application.FenleTraApplication
import com.fenletra.netbank.databinding.SceneForcePwChangeSuccessBinding
import com.fenletra.netbank.feature.login.forcepasswordchange.inject.DaggerForcePasswordChangeComponent
import com.fenletra.netbank.ui.base.R as BaseResources
import javax.inject.Inject

class ChangePasswordSuccessScene : BaseMvpScene(R.layout.scene_force_pw_change_success) {

    @Inject
    @JvmField
    var analytics: Analytics? = null

    /**
     * Set in performInflate and cleared in onDestroy; the null checks in onActivate and onInflate
     * skip view work while it is absent.
     */
    private var viewBinding: SceneForcePwChangeSuccessBinding? = null

    init {
        setForwardTransition(
            BaseResources.anim.scene_in_rightleft,
            BaseResources.anim.scene_out_rightleft
        )
        setBackwardTransition(
            BaseResources.anim.scene_in_leftright,
            BaseResources.anim.scene_out_leftright
        )
    }

    private fun onDoneButton() {
        analytics?.trackInteraction(
            TrackInteractionDto.Builder()
                .section("forced-password-change")
                .productId(arguments?.getString("AnalyticsProductID"))
                .pageName("confirmation")
                .milestone("complete-selfservice")
                .interactionWithoutIntPrefix("ok")
                .build())
        terminate(arguments)
    }

    override fun handleBack(): Boolean {
        onDoneButton()
        // Returning true marks back as handled, so leaving by back always goes through the same
        // tracking and terminate as the done button.
        return true
    }

    override fun onActivate(bundle: Bundle?) {
        // Null when there is no context; the tick view is then still made visible, with no image,
        // and start is skipped.
        val successTickDrawable: AnimatedVectorDrawableCompat? = context?.let {
            AnimatedVectorDrawableCompat.create(it, R.drawable.ic_animated_success_tick)
        }

        viewBinding?.successTick?.setImageDrawable(successTickDrawable)
        viewBinding?.successTick?.visibility = View.VISIBLE
        // Started only after the drawable is attached to the now visible view.
        successTickDrawable?.start()

        analytics?.trackPage(
            TrackPageDto.Builder()
                .section("forced-password-change")
                .pageName("confirmation")
                .build())

        context?.let {
            AccessibilityUtils.queueEventOnWindowsChanged(
                it, getString(R.string.force_password_change_success_title))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding = null
    }

    override fun onInflate(rootView: ViewGroup) {
        super.onInflate(rootView)
        context?.let {
            DaggerForcePasswordChangeComponent.builder()
                .appComponent(FenleTraApplication.getAppComponent(it))
                .build()
                .inject(this)
        }

        viewBinding?.doneButton?.let { button -> c.C(button) { onDoneButton() } }
    }

    override fun performInflate(
        inflater: LayoutInflater,
        hostView: ViewGroup?
    ): ViewGroup {
        val binding = SceneForcePwChangeSuccessBinding.inflate(inflater, hostView, false)
        this.viewBinding = binding
        return binding.root
    }
}
