/*
 * Shows the notice screen of the forced password change, whose title, description and button label
 * ChangePasswordPresenter fills in through updateCopy. performInflate creates viewBinding first.
 * onInflate then injects analytics and presenter, wires both buttons and attaches the scene to the
 * presenter. onActivate keeps the incoming bundle and starts the presenter. The presenter answers
 * through ChangePasswordView: showNewPasswordInfoPage passes the kept bundle on to scene 2, while
 * showGenericErrorAndFinish and finish end this scene.
 */
package com.fenletra.netbank.feature.login.forcepasswordchange.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.appdynamics.eumagent.runtime.c
import com.fenletra.helix.services.content.ForcePasswordChangeCopy
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.R
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.application.FenleTraApplication
import com.fenletra.netbank.databinding.SceneForcePwChangeInfoBinding
import com.fenletra.netbank.feature.login.forcepasswordchange.inject.DaggerForcePasswordChangeComponent
import com.fenletra.netbank.feature.login.forcepasswordchange.presenter.ChangePasswordPresenter
import com.fenletra.netbank.ui.base.R as BaseResources
import javax.inject.Inject

class ChangePasswordScene : BaseMvpScene(R.layout.scene_force_pw_change_info), ChangePasswordView {

    @Inject
    @JvmField
    var analytics: Analytics? = null

    @Inject
    @JvmField
    var presenter: ChangePasswordPresenter? = null

    /**
     * Set only by onActivate when its bundle is non-null; onNextButton and showNewPasswordInfoPage
     * read it, and reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var argumentsBundle: Bundle

    /**
     * Non-null from performInflate until onDestroy; every use is null-checked, so calls after
     * destroy change nothing.
     */
    private var viewBinding: SceneForcePwChangeInfoBinding? = null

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

    private fun onLogoutButton() {
        presenter?.onLogoutButtonClicked()
    }

    private fun onNextButton() {
        analytics?.trackInteraction(
            TrackInteractionDto.Builder()
                .section("forced-password-change")
                .productId(argumentsBundle.getString("AnalyticsProductID"))
                .pageName("notify")
                .milestone("start-selfservice")
                .interactionWithoutIntPrefix("change-password")
                .build())
        presenter?.onNextButtonClicked()
    }

    /**
     * Records a "logout" interaction before terminating. It is also the callback given to the
     * dialog in showGenericErrorAndFinish, so the error path is tracked as a logout too.
     */
    override fun finish() {
        analytics?.trackInteraction(
            TrackInteractionDto.Builder()
                .section("forced-password-change")
                .pageName("notify")
                .interactionWithoutIntPrefix("logout")
                .build())
        terminate()
    }

    override fun onActivate(bundle: Bundle?) {
        // A null bundle keeps the previous argumentsBundle, which is still uninitialised on a
        // first activation.
        bundle?.let { argumentsBundle = it }
        presenter?.onActivate()
        analytics?.trackPage(
            TrackPageDto.Builder()
                .section("forced-password-change")
                .pageName("notify")
                .build())
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding = null
    }

    override fun onInflate(rootView: ViewGroup) {
        super.onInflate(rootView)
        // Without a context the injection is skipped, and analytics and presenter stay null, so
        // every ?. call on them does nothing.
        context?.let {
            DaggerForcePasswordChangeComponent.builder()
                .appComponent(FenleTraApplication.getAppComponent(it))
                .build()
                .inject(this)
        }

        // viewBinding is set only because performInflate ran before this; if it is null, the
        // buttons get no handlers.
        viewBinding?.nextButton?.let { button -> c.C(button) { onNextButton() } }
        viewBinding?.logoutButton?.let { button -> c.C(button) { onLogoutButton() } }

        presenter?.attachView(this)
    }

    override fun performInflate(inflater: LayoutInflater, hostView: ViewGroup?): ViewGroup {
        val binding = SceneForcePwChangeInfoBinding.inflate(inflater, hostView, false)
        this.viewBinding = binding
        return binding.root
    }

    override fun showGenericErrorAndFinish() {
        showErrorDialog(null, getString(BaseResources.string.generic_error_message)) { finish() }
    }

    /**
     * Forwards the onActivate bundle unchanged, so its AnalyticsProductID reaches the next scene.
     */
    override fun showNewPasswordInfoPage() {
        // 2 is the new password info scene
        showScene(2, argumentsBundle)
    }

    override fun updateCopy(passwordChangeCopy: ForcePasswordChangeCopy) {
        with(viewBinding) {
            this?.title?.text = passwordChangeCopy.header
            this?.description?.text = passwordChangeCopy.description
            this?.nextButton?.text = passwordChangeCopy.buttonLabel
        }

        context?.let {
            // Joins header and description, e.g. "New password needed" and "Yours has expired"
            // give "New password needed. Yours has expired".
            val pageInfo = String.format(
                PAGE_INFO_FORMAT,
                passwordChangeCopy.header,
                passwordChangeCopy.description)
            AccessibilityUtils.queueEventOnWindowsChanged(it, pageInfo)
        }
    }

    companion object {

        private const val PAGE_INFO_FORMAT = "%s. %s"
    }
}
