/*
 * Shows the result after biometric login has been turned on, or turned back on when reactivating.
 * Once the success animation ends, focus moves to the title. The OK tap goes to a
 * BiometricSuccessPresenter along with the reactivation flag. The flag is put in the arguments by
 * createInstance and read in onViewCreated before the click handler needs it. The presenter ends
 * the flow through closeOnboarding, which finishes the host activity. The presenter is taken from
 * a Dagger component that is built lazily from uiAppComponent.
 */
package com.fenletra.netbank.ui.authentication.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.netbank.ui.authentication.databinding.FragmentBiometricOnboardingSuccessBinding
import com.fenletra.netbank.ui.authentication.inject.AuthenticationComponent
import com.fenletra.netbank.ui.authentication.inject.DaggerAuthenticationComponent
import com.fenletra.netbank.ui.authentication.presenter.BiometricSuccessPresenter
import com.fenletra.widgets.AnimUtils

/**
 * Argument key shared by createInstance and onViewCreated.
 */
private const val PARAM_REACTIVATION = "reactivation"

class BiometricOnboardingSuccessFragment : BaseMvpFragment<BiometricSuccessView, BiometricSuccessPresenter>(), BiometricSuccessView {

    /**
     * Inflated in onCreateView; the animation callback and click handler below read it.
     */
    private var viewBinding by viewBinding<FragmentBiometricOnboardingSuccessBinding>()
    /**
     * False until onViewCreated reads it from the arguments.
     */
    var reactivation: Boolean = false

    companion object {

        /**
         * Static factory method that stores the reactivation flag in the fragment arguments
         */
        fun createInstance(reactivation: Boolean): BiometricOnboardingSuccessFragment =
                BiometricOnboardingSuccessFragment().apply {
                    // Stored in the arguments so the flag is still there when the system recreates
                    // the fragment.
                    arguments = Bundle().apply { putBoolean(PARAM_REACTIVATION, reactivation) }
                }
    }

    /**
     * Created on the first call to createPresenter, after uiAppComponent is available.
     */
    private val authenticationComponent: AuthenticationComponent by lazy {
        DaggerAuthenticationComponent.builder()
                .uiAppComponent(uiAppComponent)
                .build()
    }


    override fun createPresenter(): BiometricSuccessPresenter = authenticationComponent.biometricSuccessPresenter

    /**
     * Finishes the whole host activity rather than popping this fragment; has no effect without a
     * BaseMvpActivity host.
     */
    override fun closeOnboarding() {
        baseMvpActivity?.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = FragmentBiometricOnboardingSuccessBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null Bundle or missing key gives false.
        reactivation = arguments?.getBoolean(PARAM_REACTIVATION) == true

        // Focus is held back until the animation ends, so the accessibility focus event announces
        // the title after the motion.
        viewBinding.successAnimation.addAnimatorListener(object : AnimUtils.AnimatorCallback() {
            override fun onAnimationEnd() {
                viewBinding.enableBiometricSuccessTitle.requestFocus()
                viewBinding.enableBiometricSuccessTitle.sendAccessibilityEvent(TYPE_VIEW_FOCUSED)
            }
        })

        // Passes the flag so the presenter can act differently for a reactivation.
        viewBinding.okButton.setOnClickListener { presenter.onOkButtonClicked(reactivation) }
    }

}
