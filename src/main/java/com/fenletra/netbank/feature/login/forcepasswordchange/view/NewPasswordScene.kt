/*
 * Collects the new password in the forced password change flow and hands it to
 * NewPasswordPresenter together with the current password from the previous scene; the presenter
 * reports back through the NewPasswordView methods implemented here. onInflate binds the layout,
 * injects analytics and the presenter, and attaches this scene to the presenter, so it must run
 * before onActivate or any tap. onActivate reads the current password and the analytics product id
 * from the incoming bundle. On success, the result data and the product id go into a new bundle
 * for scene index 4. An unregistered device leads, after a dialog, to the registration screen in a
 * fresh task.
 */
package com.fenletra.netbank.feature.login.forcepasswordchange.view

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.fenletra.business.authentication.dto.BroadcastMessage
import com.fenletra.business.authentication.dto.CcmStatusResult
import com.fenletra.business.authentication.dto.TermsAndConditions
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.R
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.application.FenleTraApplication
import com.fenletra.netbank.databinding.SceneForcePwChangeNewPasswordBinding
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.events.DeviceNotRegisteredEvent
import com.fenletra.netbank.feature.login.forcepasswordchange.inject.DaggerForcePasswordChangeComponent
import com.fenletra.netbank.feature.login.forcepasswordchange.presenter.NewPasswordPresenter
import com.fenletra.netbank.feature.registration.view.RegistrationActivity
import de.greenrobot.event.EventBus
import javax.inject.Inject
import com.fenletra.netbank.ui.base.R as BaseR

/**
 * A [BasePasswordScene] containing a field for the user to enter a new password and a "next" button to validate and
 * proceed with the change.
 */
class NewPasswordScene : BasePasswordScene(R.layout.scene_force_pw_change_new_password), NewPasswordView {
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var presenter: NewPasswordPresenter

    // Note that we only need the current password here for it to be sent in the presenter to update.
    private var currentPassword: String? = null

    // Product id passed on to the next scene for analytics.
    private var analyticsProductId: String? = null

    /**
     * Overrides the base class hint property with the new-password string.
     */
    override val passwordInputHint: String
        get() = getString(R.string.force_password_change_new_password)

    private var viewBinding: SceneForcePwChangeNewPasswordBinding? = null

    init {
        setForwardTransition(BaseR.anim.scene_in_rightleft, BaseR.anim.scene_out_rightleft)
        setBackwardTransition(BaseR.anim.scene_in_leftright, BaseR.anim.scene_out_leftright)
    }

    override fun handleBack(): Boolean {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section("forced-password-change")
                .pageName("new-password")
                .interactionWithoutIntPrefix("back")
                .build())

        // Back is always consumed here: the previous scene is shown directly and true is returned
        // without asking the base class.
        showPrev()
        return true
    }

    override fun onActivate(bundle: Bundle?) {
        super.onActivate(bundle)

        // This is overwritten on every activation, so a missing bundle or key resets it to null,
        // and null is forwarded as-is to the success scene.
        analyticsProductId = bundle?.getString("AnalyticsProductID")

        // Unlike the product id, the current password is only replaced when the key is present;
        // otherwise a value from an earlier activation stays.
        if (bundle != null && bundle.containsKey("CurrentPassword")) {
            currentPassword = bundle.getString("CurrentPassword")
        }

        // Show keyboard and focus on password field.
        showKeyboard(password, 100)

        analytics.trackPage(TrackPageDto.Builder()
            .section("forced-password-change")
            .pageName("new-password")
            .build())

        // Announce the scene title for accessibility once the window has changed.
        context?.also {
            AccessibilityUtils.queueEventOnWindowsChanged(it, getString(R.string.force_password_change_enter_new_password))
        }
    }

    override fun onInflate(rootView: ViewGroup) {
        super.onInflate(rootView)
        viewBinding = SceneForcePwChangeNewPasswordBinding.bind(rootView)

        context?.also {
            DaggerForcePasswordChangeComponent.builder()
                .appComponent(FenleTraApplication.getAppComponent(it))
                .build()
                .inject(this)
        }

        // Attaching only works after injection; if no context was available, the presenter is
        // still unset and this line throws.
        presenter.attachView(this)
        viewBinding?.nextButton?.setOnClickListener { onNextButton() }
    }

    /**
     * Called when the "next" button is tapped.
     */
    fun onNextButton() {
        onNextClicked(password.text.toString())
    }

    override fun onNextClicked(text: String) {
        // The typed text and the possibly null current password go to the presenter first; the tap
        // is tracked only after that call returns.
        presenter.onNextClicked(currentPassword, text)

        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section("forced-password-change")
                .pageName("new-password")
                .interactionWithoutIntPrefix("next")
                .build())
    }

    override fun onPasswordTextChanged(text: String) = presenter.onPasswordTextChanged(text)

    override fun showDeviceNotRegisteredMessage(message: String) {
        // The OK button runs startRegistration, so closing this dialog through its button leaves
        // the flow.
        DialogUtils.showOneButtonDialog(
            getActivity(),
            /* title = */ null,
            /* message = */ message,
            /* buttonyTextResId = */ R.string.button_ok,
            { _, _ -> startRegistration() },
            ""
        )
    }

    override fun showErrorMessage(errorMessage: String) {
        showErrorDialog(/* title = */ null, /* message = */ errorMessage, /* customOnClickListener = */ null)
    }

    override fun showPasswordChangeSuccess(
        isSuccessful: Boolean,
        broadcastMessage: BroadcastMessage?,
        termsAndConditions: TermsAndConditions,
        ccmStatusResult: CcmStatusResult
    ) {
        // The keyboard is hidden before navigating so it does not stay open over the next scene.
        hideKeyboard()

        // Proceed to success scene
        showScene(4, Bundle().apply {
            // These are the keys for scene index 4; the three result objects are stored with
            // putSerializable, and broadcastMessage may be null.
            putBoolean("InitializeAppSuccess", isSuccessful)
            putSerializable("BroadcastMessage", broadcastMessage)
            putSerializable("TermsAndConditions", termsAndConditions)
            putSerializable("CcmDigitalInterruption", ccmStatusResult)
            putString("AnalyticsProductID", analyticsProductId)
        })
    }

    /**
     * Each validation callback maps to one string resource and leaves display to
     * showPasswordError.
     */
    override fun showPasswordHasInvalidCharactersError() {
        showPasswordError(BaseR.string.validation_new_password_invalid_chars)
    }

    override fun showPasswordHasOtherInvalidCharactersError() {
        showPasswordError(BaseR.string.validation_new_password_other_invalid_chars)
    }

    override fun showPasswordMissingError() {
        showPasswordError(BaseR.string.validation_new_password_missing)
    }

    override fun showPasswordNotContainingLettersAndNumbersError() {
        showPasswordError(BaseR.string.validation_new_password_not_containing_numbers_and_letters)
    }

    override fun showPasswordTooShortError() {
        showPasswordError(BaseR.string.validation_new_password_too_short)
    }

    override fun showProgress() {
        showProgressDialog(getString(R.string.force_password_change_update_password_progress))
    }

    override fun startRegistration() {
        // The event is posted before the registration screen starts; NEW_TASK with CLEAR_TASK
        // removes the existing task's activities, so back cannot return to this flow.
        EventBus.getDefault().post(DeviceNotRegisteredEvent("DeviceNotRegistered", null, null))
        getActivity()?.startActivity(Intent(getActivity(), RegistrationActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })
        // terminate still runs when getActivity returns null and no activity was started.
        terminate()
    }
}
