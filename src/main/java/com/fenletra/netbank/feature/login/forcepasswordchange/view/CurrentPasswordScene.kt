/*
 * Collects the user's current password on top of BasePasswordScene, which supplies the password
 * field, showKeyboard and showPasswordError. Typing and the next button go to
 * CurrentPasswordPresenter. The presenter replies through CurrentPasswordView with a validation
 * error, a progress dialog, an error dialog or showNewPasswordInfoPage. That last call packs the
 * typed password and the analytics product id into a new bundle for scene 2. onInflate must inject
 * before it attaches the presenter.
 */
package com.fenletra.netbank.feature.login.forcepasswordchange.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.R
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.application.FenleTraApplication
import com.fenletra.netbank.databinding.SceneForcePwChangeCurrentPasswordBinding
import com.fenletra.netbank.feature.login.forcepasswordchange.inject.DaggerForcePasswordChangeComponent
import com.fenletra.netbank.feature.login.forcepasswordchange.presenter.CurrentPasswordPresenter
import com.fenletra.netbank.ui.base.R as BaseResources
import javax.inject.Inject

class CurrentPasswordScene : BasePasswordScene(R.layout.scene_force_pw_change_current_password),
    CurrentPasswordView {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var presenter: CurrentPasswordPresenter

    private var viewBinding: SceneForcePwChangeCurrentPasswordBinding? = null
    /**
     * Taken from the activation bundle; null when that bundle or its "AnalyticsProductID" entry is
     * missing, and then tracking and the next scene receive null.
     */
    var analyticsProductId: String? = null

    override val passwordInputHint: String
        get() = getString(R.string.force_password_change_current_password)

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

    override fun handleBack(): Boolean {
        presenter.onKeyboardBackClicked()
        analytics.trackInteraction(TrackInteractionDto.Builder()
            .section("forced-password-change")
            .pageName("current-password")
            .interactionWithoutIntPrefix("logout")
            .build())
        // Unlike ChangePasswordSuccessScene, false reports back as not handled; the presenter has
        // already been told and the "logout" interaction recorded.
        return false
    }

    override fun onActivate(bundle: Bundle?) {
        analyticsProductId = bundle?.getString("AnalyticsProductID")
        showKeyboard(password, 100)
        // Clears any password left from an earlier activation.
        password.setText("")
        analytics.trackPage(
            TrackPageDto.Builder()
                .section("forced-password-change")
                .pageName("current-password")
                .build())

        context?.let {
            AccessibilityUtils.queueEventOnWindowsChanged(
                it, getString(R.string.force_password_change_enter_current_password))
        }
    }

    fun onCallButton() {
        val callIntent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL with a tel: URI built from the call_number resource opens the dialer with
        // the number filled in but places no call; tracking below runs whether or not a dialer was
        // found.
        callIntent.data = Uri.parse("tel:${getString(BaseResources.string.call_number)}")
        callIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        try {
            getActivity()?.startActivity(callIntent)
        } catch (e: ActivityNotFoundException) {
            // No app on this device can dial.
        }

        analytics.trackInteraction(TrackInteractionDto.Builder()
            .section("forced-password-change")
            .pageName("current-password")
            .interactionWithoutIntPrefix("click-to-call")
            .build())
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding = null
    }

    override fun onInflate(rootView: ViewGroup) {
        super.onInflate(rootView)
        // Unlike the other scenes, the binding is made from the already inflated rootView rather
        // than in performInflate.
        viewBinding = SceneForcePwChangeCurrentPasswordBinding.bind(rootView)
        context?.let {
            DaggerForcePasswordChangeComponent.builder()
                .appComponent(FenleTraApplication.getAppComponent(it))
                .build()
                .inject(this)
        }
        // presenter is lateinit, so if a null context skipped the injection, this line throws
        // UninitializedPropertyAccessException.
        presenter.attachView(this)
        // The help view reads out the forgot-password text followed by the call number spelled out
        // in words, joined as "text. number".
        val passwordHelpContentDescription = AccessibilityUtils.convertNumberToWords(
            getString(BaseResources.string.call_number))
        viewBinding?.passwordHelpView?.contentDescription = String.format("%s. %s",
            getString(R.string.force_password_change_forgot_password),
            passwordHelpContentDescription)
        viewBinding?.callUsButton?.contentDescription = AccessibilityUtils.convertNumberToWords(
            getString(R.string.btn_contact_us))
        viewBinding?.callUsButton?.let { button -> c.C(button) { onCallButton() } }
        viewBinding?.logoutButton?.let { button -> c.C(button) { onLogoutButton() } }
        viewBinding?.nextButton?.let { button -> c.C(button) { onNextButton() } }
    }

    fun onLogoutButton() {
        // Shares presenter.onKeyboardBackClicked with handleBack, but this path also terminates
        // the scene and only then records "logout".
        presenter.onKeyboardBackClicked()
        terminate()
        analytics.trackInteraction(TrackInteractionDto.Builder()
            .section("forced-password-change")
            .pageName("current-password")
            .interactionWithoutIntPrefix("logout")
            .build())
    }

    fun onNextButton() {
        onNextClicked(password?.text.toString())
    }

    override fun onNextClicked(text: String) {
        // The presenter gets the text before tracking, which sends the same "start-selfservice"
        // milestone as ChangePasswordScene's next button.
        presenter.onNextClicked(text)
        analytics.trackInteraction(TrackInteractionDto.Builder()
            .section("forced-password-change")
            .productId(analyticsProductId)
            .pageName("current-password")
            .milestone("start-selfservice")
            .interactionWithoutIntPrefix("next")
            .build())
    }

    override fun onPasswordTextChanged(text: String) {
        presenter.onPasswordTextChanged(text)
    }

    override fun showErrorMessage(errorMessage: String) {
        // With a null callback, closing the dialog leaves the user on this scene.
        showErrorDialog(null, errorMessage, null)
    }

    override fun showGenericErrorAndFinish() {
        // Finishes the whole activity, whereas ChangePasswordScene's version only terminates its
        // own scene through finish.
        showErrorDialog(null, getString(BaseResources.string.generic_error_message)) { getActivity()?.finish() }
    }

    override fun showKeyboard() {
        showKeyboard(password, 100)
    }

    override fun showNewPasswordInfoPage() {
        val bundle = Bundle().apply {
            // Reads the field when the presenter calls this, so the next scene receives the
            // password as typed at that moment.
            putString("CurrentPassword", password.text.toString())
            putString("AnalyticsProductID", analyticsProductId)
        }
        // 2 is the new password info scene
        showScene(2, bundle)
    }

    /**
     * Each validation case the presenter reports maps to one string resource, shown through
     * BasePasswordScene's showPasswordError.
     */
    override fun showPasswordEmptyError() {
        showPasswordError(R.string.force_password_change_validation_password_missing)
    }

    override fun showPasswordHasInvalidCharactersError() {
        showPasswordError(R.string.force_password_change_validation_password_invalid_chars)
    }

    override fun showPasswordLengthError() {
        showPasswordError(R.string.force_password_change_validation_password_too_short)
    }

    override fun showProgress() {
        showProgressDialog(getString(R.string.force_password_change_current_password_progress))
    }
}
