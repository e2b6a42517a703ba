/*
 * Shows a PayID that could not be registered, together with an error message, and offers a call
 * button that opens the phone dialer. newInstance puts both strings into the arguments, and
 * onViewCreated binds them before calling presenter.onLoad. Back presses and call taps go to
 * PayIdAlreadyTakenPresenter, which calls back closeRegistration or showDialer.
 */
package com.fenletra.netbank.ui.payidregistration.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.ui.payidregistration.R as PayIdRegistrationResources
import com.fenletra.netbank.ui.payidregistration.databinding.FragmentPayidAlreadyTakenBinding
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdAlreadyTakenPresenter
import com.fenletra.netbank.widget.FragmentBackHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PayIdAlreadyTakenFragment : Hilt_PayIdAlreadyTakenFragment<PayIdAlreadyTakenView, PayIdAlreadyTakenPresenter>(),
    PayIdAlreadyTakenView, FragmentBackHandler {

    private var viewBinding: FragmentPayidAlreadyTakenBinding by viewBinding()

    @Inject
    lateinit var payIdAlreadyTakenPresenter: PayIdAlreadyTakenPresenter

    override fun createPresenter(): PayIdAlreadyTakenPresenter {
        return payIdAlreadyTakenPresenter
    }

    /**
     * Does nothing when the fragment is not attached to an activity.
     */
    override fun closeRegistration() {
        activity?.finish()
    }

    /**
     * Returns true on every call, so closing is left to the presenter.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackClicked()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = FragmentPayidAlreadyTakenBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null when arguments or the key is missing, and the text view then shows nothing.
        val payid = arguments?.getString(BUNDLE_PAY_ID)

        viewBinding.payIdText.text = payid
        // Screen readers get the masked description from AccessibilityUtils rather than the raw
        // PayID; it stays null when context is null.
        viewBinding.payIdText.contentDescription = context?.let {
            AccessibilityUtils.getMaskedMobileNumberContentDescription(it, payid)
        }

        viewBinding.payIdErrorMessage.text = arguments?.getString(BUNDLE_ERROR_MESSAGE)

        c.C(viewBinding.callButton) { onCallButtonClicked() }

        presenter.onLoad()
    }

    /**
     * Public so the call button and any other caller go through the same presenter path.
     */
    fun onCallButtonClicked() {
        presenter.onCallButtonClicked()
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in from the string resource, so it needs
     * no call permission.
     */
    override fun showDialer() {
        val uri = Uri.parse(resources.getString(PayIdRegistrationResources.string.payid_registration_call_number))
        // When no installed app handles ACTION_DIAL, the exception is caught and the tap has no
        // effect.
        try {
            startActivity(Intent(Intent.ACTION_DIAL, uri))
        } catch (e: ActivityNotFoundException) {
            // No app on this device can dial.
        }
    }

    companion object {

        /**
         * Private keys shared by newInstance and onViewCreated, so only newInstance can supply
         * both values.
         */
        private const val BUNDLE_PAY_ID = "bundle_payid"
        private const val BUNDLE_ERROR_MESSAGE = "bundle_error_message"

        fun newInstance(payid: String, errorMessage: String): PayIdAlreadyTakenFragment {
            val arguments = Bundle()
            arguments.putString(BUNDLE_PAY_ID, payid)
            arguments.putString(BUNDLE_ERROR_MESSAGE, errorMessage)

            val fragment = PayIdAlreadyTakenFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
