/*
 * Shows guidance before the user chooses a new password in the forced password change flow, then
 * passes on the arguments it received. onInflate binds the layout, injects analytics through the
 * Dagger component and wires the next button. onActivate stores the incoming bundle and tracks the
 * page view. That stored bundle is the only state carried from activation to the next tap.
 */
package com.fenletra.netbank.feature.login.forcepasswordchange.view

import android.os.Bundle
import android.view.ViewGroup
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.R
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.application.FenleTraApplication
import com.fenletra.netbank.databinding.SceneForcePwChangeNewPasswordInfoBinding
import com.fenletra.netbank.feature.login.forcepasswordchange.inject.DaggerForcePasswordChangeComponent
import javax.inject.Inject
import com.fenletra.netbank.ui.base.R as BaseR

/**
 * A [BaseMvpScene] containing a page of information and guidance for new passwords and a "next" button to proceed.
 */
class NewPasswordInfoScene : BaseMvpScene(R.layout.scene_force_pw_change_new_password_info) {
    @Inject
    lateinit var analytics: Analytics

    // Arguments passed in from previous scenes
    private lateinit var argumentsBundle: Bundle
    private var viewBinding: SceneForcePwChangeNewPasswordInfoBinding? = null

    init {
        setForwardTransition(BaseR.anim.scene_in_rightleft, BaseR.anim.scene_out_rightleft)
        setBackwardTransition(BaseR.anim.scene_in_leftright, BaseR.anim.scene_out_leftright)
    }

    override fun handleBack(): Boolean {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section("forced-password-change")
                .pageName("password-info")
                .interactionWithoutIntPrefix("back")
                .build())
        // After logging the back tap, the base class decides whether the back press is consumed.
        return super.handleBack()
    }

    override fun onActivate(bundle: Bundle?) {
        // A null bundle leaves argumentsBundle as it was; if no non-null bundle has ever arrived,
        // reading it in onNextButton throws because the lateinit field was never set.
        if (bundle != null) {
            argumentsBundle = bundle
        }

        analytics.trackPage(TrackPageDto.Builder()
            .section("forced-password-change")
            .pageName("password-info")
            .build())

        // Announce the scene title for accessibility once the window has changed.
        context?.also {
            AccessibilityUtils.queueEventOnWindowsChanged(it, getString(R.string.force_password_change_new_password_info_title))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is dropped after the base teardown so the scene keeps no reference to the
        // inflated views.
        viewBinding = null
    }

    override fun onInflate(rootView: ViewGroup) {
        super.onInflate(rootView)
        viewBinding = SceneForcePwChangeNewPasswordInfoBinding.bind(rootView)

        // Injection happens only when a context is available; without it analytics stays unset and
        // the tracking in onActivate, handleBack and onNextButton would throw.
        context?.also {
            DaggerForcePasswordChangeComponent.builder()
                .appComponent(FenleTraApplication.getAppComponent(it))
                .build()
                .inject(this)
        }

        viewBinding?.nextButton?.setOnClickListener { onNextButton() }
    }

    /** Called when the "next" button is clicked. */
    fun onNextButton() {

        // The tap is tracked first; then scene index 3 is shown with the unchanged bundle stored
        // in onActivate.
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section("forced-password-change")
                .pageName("password-info")
                .interactionWithoutIntPrefix("next")
                .build())

        // Proceed to the next scene with the received arguments.
        showScene(3, argumentsBundle)
    }
}
