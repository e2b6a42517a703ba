/*
 * Shows the mobile-number PayID being registered and passes the user's actions to the injected
 * presenter. The presenter is started from onViewCreated, after the binding exists, and the view
 * methods it can call (showMobileView, showHelpView, showDialer, loadAccountDetailsPage,
 * closeRegistration) render data or navigate. The confirm button, the details row, the help
 * dialog's buttons and the back key are all routed back to the presenter. The fragment moves on by
 * asking PayIdRegistrationActivity to swap in the account details page.
 */
package com.fenletra.netbank.ui.payidregistration.view

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.ui.payidregistration.R
import com.fenletra.netbank.ui.payidregistration.databinding.FragmentPayidRegistrationMobileBinding
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationData
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdMobileDetailsPresenter
import com.fenletra.netbank.widget.FragmentBackHandler

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import com.fenletra.netbank.ui.base.R as BaseR

/**
 * Shows the mobile number details of the PayID being registered.
 */
@AndroidEntryPoint
class PayIdMobileDetailsFragment : Hilt_PayIdMobileDetailsFragment<PayIdMobileDetailsView,
        PayIdMobileDetailsPresenter>(), PayIdMobileDetailsView, FragmentBackHandler {

    @Inject
    lateinit var payIdMobileDetailsPresenter: PayIdMobileDetailsPresenter

    // View binding properties
    private var viewBinding by viewBinding<FragmentPayidRegistrationMobileBinding>()

    /**
     * Hands the Hilt-injected instance to the base class, so no new presenter is built here.
     */
    public override fun createPresenter(): PayIdMobileDetailsPresenter {
        return payIdMobileDetailsPresenter
    }

    override fun closeRegistration() {
        baseMvpActivity?.finish()
    }

    /**
     * The cast assumes PayIdRegistrationActivity is the host; any other host throws
     * ClassCastException. loadFragment adds the swap to the back stack, so Back returns to this
     * page.
     */
    override fun loadAccountDetailsPage() {
        val accountDetailsFragment: PayIdAccountDetailsFragment = PayIdAccountDetailsFragment.newInstance()
        (activity as PayIdRegistrationActivity).loadFragment(
            accountDetailsFragment, PayIdRegistrationActivity.PAYID_ACCOUNT_DETAILS_TAG)
    }

    /**
     * The activity skips its default back handling when this returns true, so the presenter
     * decides whether Back is consumed here.
     */
    override fun onBackPressed(): Boolean {
        return presenter.onBackClicked()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        viewBinding = FragmentPayidRegistrationMobileBinding.inflate(layoutInflater, container, false)

        viewBinding.confirmButton.setOnClickListener { presenter.onDataConfirmed() }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onLoad runs only after onCreateView has set viewBinding, so presenter callbacks that
        // touch the views find them ready.
        presenter.onLoad()
    }

    override fun showDialer() {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call. If no
        // app handles it, the exception is swallowed and nothing happens.
        try {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(resources.getString(R.string.payid_registration_call_number))))
        } catch (e: ActivityNotFoundException) {
            // No app on this device can dial.
        }
    }

    override fun showHelpView(formattedPayId: String) {
        // Call goes to onCallNumberClicked and Cancel to onCancelClicked. Dismissing the
        // cancelable dialog with Back or an outside tap also reaches onCancelClicked, so every way
        // of closing it is reported.
        DialogUtils.showTwoButtonDialog(
            activity,
            getString(R.string.payid_registration_call_us_title),
            getString(R.string.payid_registration_call_us_message),
            BaseR.string.btn_call,
            BaseR.string.btn_cancel,
            { _, which ->
                when (which) {
                    DialogInterface.BUTTON_NEGATIVE -> {
                        presenter.onCancelClicked()
                    }
                    DialogInterface.BUTTON_POSITIVE -> {
                        presenter.onCallNumberClicked()
                    }
                }
            },
            null
        ).setOnCancelListener { presenter.onCancelClicked() }.setCancelable(true)
    }

    override fun showMobileView(registrationData: PayIdRegistrationData) {
        viewBinding.payid.setText(registrationData.formattedPayId)
        // If the fragment is detached, context is null and the description is cleared to null.
        viewBinding.payid.contentDescription = context?.let {
            AccessibilityUtils.getMaskedMobileNumberContentDescription(
                it, registrationData.formattedPayId
            )
        }
        viewBinding.mobileDetails.visibility = View.VISIBLE
        // formattedPayId may be null; a tap then does nothing, because showHelpView needs a
        // non-null String.
        viewBinding.payidDetails.setOnClickListener {
            registrationData.formattedPayId?.let { it1 ->
                presenter.onHelpRequested(it1) }
        }
    }

    companion object {
        /**
         * Create a new instance of [PayIdMobileDetailsFragment].
         *
         * @return Fragment instance created.
         */
        fun newInstance(): PayIdMobileDetailsFragment {
            // Arguments are an empty Bundle, so the page gets its data only through the presenter.
            val args = Bundle()
            val fragment = PayIdMobileDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
