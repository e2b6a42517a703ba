/*
 * Shows the confirmation that biometric login was left for later, moves focus to its title at
 * once, and sends the done tap to a BiometricEnableLaterPresenter together with the reactivation
 * flag. The flag is stored in the arguments by createInstance and read back in onViewCreated. The
 * presenter can end the flow through closeOnboarding, which finishes the host activity. The
 * presenter comes from a Dagger component built lazily from uiAppComponent.
 */
package com.fenletra.netbank.ui.authentication.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.netbank.ui.authentication.databinding.FragmentBiometricOnbaordingEnableLaterBinding
import com.fenletra.netbank.ui.authentication.inject.AuthenticationComponent
import com.fenletra.netbank.ui.authentication.inject.DaggerAuthenticationComponent
import com.fenletra.netbank.ui.authentication.presenter.BiometricEnableLaterPresenter

/**
 * Must match the key that createInstance writes; each fragment file declares its own private copy.
 */
private const val PARAM_REACTIVATION = "reactivation"

class BiometricOnboardingEnableLaterFragment : BaseMvpFragment<BiometricEnableLaterView, BiometricEnableLaterPresenter>(), BiometricEnableLaterView {

    /**
     * Assigned in onCreateView before onViewCreated uses it.
     */
    private var viewBinding by viewBinding<FragmentBiometricOnbaordingEnableLaterBinding>()
    /**
     * Read from the arguments in onViewCreated, so it is false until then.
     */
    var reactivation: Boolean = false

    companion object {
        /**
         * Static factory method that stores the reactivation flag in the fragment arguments
         */
        fun createInstance(reactivation: Boolean): BiometricOnboardingEnableLaterFragment =
                BiometricOnboardingEnableLaterFragment().apply {
                    // Kept in the arguments so a recreated fragment still has the flag.
                    arguments = Bundle().apply { putBoolean(PARAM_REACTIVATION, reactivation) }
                }
    }

    /**
     * Built on the first call to createPresenter and reused after that.
     */
    private val authenticationComponent: AuthenticationComponent by lazy {
        DaggerAuthenticationComponent.builder()
                .uiAppComponent(uiAppComponent)
                .build()
    }


    override fun createPresenter(): BiometricEnableLaterPresenter = authenticationComponent.biometricEnableLaterPresenter

    /**
     * Does nothing if the fragment has no BaseMvpActivity host.
     */
    override fun closeOnboarding() {
        baseMvpActivity?.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = FragmentBiometricOnbaordingEnableLaterBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Comparing with true maps a missing Bundle to false.
        reactivation = arguments?.getBoolean(PARAM_REACTIVATION) == true
        // This screen has no animation to wait for, so focus and the accessibility announcement
        // happen right away.
        viewBinding.enableBiometricLaterTile.requestFocus()
        viewBinding.enableBiometricLaterTile.sendAccessibilityEvent(TYPE_VIEW_FOCUSED)

        // The flag is captured when clicked, after onViewCreated has set it.
        viewBinding.doneButton.setOnClickListener { presenter.onDoneButtonClicked(reactivation) }
    }

}
