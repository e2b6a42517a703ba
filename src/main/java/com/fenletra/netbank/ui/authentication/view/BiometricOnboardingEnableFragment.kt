/*
 * Shows the screen that asks the user to turn on biometric login, or to turn it back on when the
 * reactivation flag is set, and hands each user choice to a BiometricEnablePresenter. The buttons
 * call the presenter, and the presenter answers through the view methods. showTermsAndConditions
 * hides the form and opens a confirmation dialog, and showStepUp launches a step-up activity. Both
 * outcomes come back through onDialogActionClicked or onActivityResult to the presenter.
 * showEnableLater and showEnableSuccess are forwarded to the host context, which must implement
 * BiometricOnboardingStateChangedListener. The reactivation flag is read from the arguments in
 * onCreateView and is passed with every presenter call.
 */
package com.fenletra.netbank.ui.authentication.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.netbank.ui.authentication.R
import com.fenletra.netbank.ui.authentication.databinding.FragmentBiometricOnboardingActivateBinding
import com.fenletra.netbank.ui.authentication.inject.DaggerAuthenticationComponent
import com.fenletra.netbank.ui.authentication.presenter.BiometricEnablePresenter
import com.fenletra.widgets.AnimUtils

/**
 * Argument key that createInstance writes and onCreateView reads.
 */
private const val PARAM_REACTIVATION = "reactivation"

/**
 * Action ids given to the two dialog buttons; onDialogActionClicked matches the clicked actionId
 * against them and ignores any other id.
 */
private const val ID_ACTION_TERMS_CONFIRMED = 1

private const val ID_ACTION_TERMS_CANCLED = 2

class BiometricOnboardingEnableFragment : BaseMvpFragment<BiometricEnableView, BiometricEnablePresenter>(), BiometricEnableView, DialogHandler {

    /**
     * Assigned in onAttach by casting the host context, so the host must implement the interface
     * or attaching throws ClassCastException; reading it before onAttach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var biometricEnableStateChangedListener: BiometricOnboardingStateChangedListener

    /**
     * Set in onCreateView; the view methods below all go through it, so they must not run before
     * the view exists.
     */
    private var viewBinding by viewBinding<FragmentBiometricOnboardingActivateBinding>()
    /**
     * Stays false until onCreateView reads the arguments.
     */
    var reactivation: Boolean = false

    companion object {
        /**
         * Tags the step-up launch so onActivityResult can tell its result apart from others.
         */
        const val STEP_UP_REQUEST_CODE = 1001

        /**
         * Static factory method that stores the reactivation flag in the fragment arguments
         */
        fun createInstance(reactivation: Boolean): BiometricOnboardingEnableFragment =
                BiometricOnboardingEnableFragment().apply {
                    // Kept in the arguments Bundle rather than a field, so the flag survives when
                    // the system recreates the fragment.
                    arguments = Bundle().apply { putBoolean(PARAM_REACTIVATION, reactivation) }
                }
    }

    /**
     * Lazy, so uiAppComponent is first read when createPresenter needs it; the component is built
     * once per fragment instance.
     */
    private val authenticationComponent by lazy {
        DaggerAuthenticationComponent.builder()
                .uiAppComponent(uiAppComponent)
                .build()
    }


    override fun createPresenter(): BiometricEnablePresenter = authenticationComponent.biometricEnablePresenter

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful step-up for this request code counts as acceptance; a cancelled or
        // failed step-up makes the form visible again.
        if (requestCode == STEP_UP_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            presenter.termsAndConditionsAccepted(reactivation)
        } else if (requestCode == STEP_UP_REQUEST_CODE) {
            resetViewVisibility()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement the listener.
        biometricEnableStateChangedListener = context as BiometricOnboardingStateChangedListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // A missing Bundle or missing key both yield false.
        reactivation = arguments?.getBoolean(PARAM_REACTIVATION) ?: false
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        viewBinding = FragmentBiometricOnboardingActivateBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * Only actionId is used; dialogId and both bundles are ignored.
     */
    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        when (actionId) {
            ID_ACTION_TERMS_CONFIRMED -> presenter.termsAndConditionsAccepted(reactivation)
            ID_ACTION_TERMS_CANCLED -> presenter.termsAndConditionsCanceled(reactivation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reactivation changes only the title and description text; the buttons and their handlers
        // are the same.
        if (reactivation) {
            viewBinding.enableBiometricTitle.setText(R.string.biometrics_reactivation_title)
            viewBinding.enableBiometricDescription.setText(R.string.biometrics_reactivation_description)
        }
        // Focus and the focus accessibility event wait until the intro animation ends, so a screen
        // reader starts at the title after the motion.
        viewBinding.enableBiometricAnimation.addAnimatorListener(object : AnimUtils.AnimatorCallback() {
            override fun onAnimationEnd() {
                viewBinding.enableBiometricTitle.requestFocus()
                viewBinding.enableBiometricTitle.sendAccessibilityEvent(TYPE_VIEW_FOCUSED)
            }
        })
        viewBinding.enableLater.setOnClickListener { presenter.enableLaterSelected(reactivation) }
        viewBinding.enableFingerprint.setOnClickListener { presenter.enableBiometricsSelected(reactivation) }
    }

    /**
     * Undoes the INVISIBLE set by showTermsAndConditions; onActivityResult calls it when a step-up
     * fails or is cancelled.
     */
    override fun resetViewVisibility() {
        viewBinding.enableFragment.visibility = View.VISIBLE
    }

    override fun showEnableLater() {
        biometricEnableStateChangedListener.showEnableLater()
    }

    override fun showEnableSuccess() {
        biometricEnableStateChangedListener.showEnableSuccess()
    }

    /**
     * The result arrives in onActivityResult under STEP_UP_REQUEST_CODE.
     */
    override fun showStepUp() {
        startActivityForResult(uiAppComponent.stepUpNav.createNetcodeStepUpIntent(), STEP_UP_REQUEST_CODE)
    }

    override fun showTermsAndConditions() {
        // The form stays hidden behind the dialog until resetViewVisibility runs; this fragment
        // implements DialogHandler and is passed to show, and the button clicks come back through
        // onDialogActionClicked.
        viewBinding.enableFragment.visibility = View.INVISIBLE
        DialogConfirmation.newInstance(
                title = getString(R.string.biometric_terms_and_conditions_title),
                description = getString(R.string.biometric_terms_and_conditions_content),
                confirmationAction = DialogAction(id = ID_ACTION_TERMS_CONFIRMED, label = getString(R.string.terms_and_conditions_confirmation_btn)),
                cancellationAction = DialogAction(id = ID_ACTION_TERMS_CANCLED, label = getString(R.string.terms_and_conditions_cancelation_btn))
        ).show(this)
    }
}
