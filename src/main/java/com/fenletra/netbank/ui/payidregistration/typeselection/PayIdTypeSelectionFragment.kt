/*
 * Shows the PayID type choice screen and passes the user's actions to PayIdTypeSelectionPresenter,
 * which logs analytics and calls back into this fragment. newInstance stores two flags in the
 * arguments, and onViewCreated reads them before calling presenter.onLoad. Choosing a type goes to
 * the presenter and back: the presenter calls showEmailRegistration or showMobileRegistration, and
 * these call presenter.onRegistrationStart with the matching AliasType.
 */
package com.fenletra.netbank.ui.payidregistration.typeselection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.data.services.payments.dto.AliasType
import com.fenletra.netbank.ui.payidregistration.databinding.FragmentPayidTypeSelectionBinding
import com.fenletra.netbank.ui.payidregistration.hub.PayIdHubActivity
import com.fenletra.netbank.widget.FragmentBackHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Select PayID registration type.
 */
@AndroidEntryPoint
class PayIdTypeSelectionFragment : Hilt_PayIdTypeSelectionFragment<PayIdTypeSelectionView, PayIdTypeSelectionPresenter>(),
    PayIdTypeSelectionView, FragmentBackHandler {

    /**
     * Read from the arguments in onViewCreated and false when the key is absent; when true,
     * presenter.onLoad calls hideMobileTypeSelection.
     */
    var isMobileRegistered = false

    /**
     * When true, back starts PayIdHubActivity before the presenter closes registration.
     */
    var isNavigatedFromHub = false

    private var viewBinding: FragmentPayidTypeSelectionBinding by viewBinding()

    @Inject
    lateinit var payIdTypeSelectionPresenter: PayIdTypeSelectionPresenter

    override fun createPresenter(): PayIdTypeSelectionPresenter {
        return payIdTypeSelectionPresenter
    }

    override fun hideMobileTypeSelection() {
        viewBinding.mobileDivider.visibility = View.GONE
        viewBinding.mobileTypeSelection.visibility = View.GONE
    }

    /**
     * Returns true on every call and leaves the navigation choice to presenter.onBackClicked.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackClicked(isNavigatedFromHub)
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = FragmentPayidTypeSelectionBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keys must match the ones written in newInstance; when arguments is null, both flags
        // keep their false defaults.
        arguments?.let {
            isMobileRegistered = it.getBoolean("PAYID_IS_MOBILE_REGISTERED", false)
            isNavigatedFromHub = it.getBoolean("PAYID_IS_NAVIGATED_FROM_HUB", false)
        }
        c.C(viewBinding.mobileTypeSelection) { presenter.onMobileTypeSelected() }
        c.C(viewBinding.emailTypeSelection) { presenter.onEmailTypeSelected() }
        // Must run after the flags are read, since isMobileRegistered decides whether the mobile
        // row is hidden.
        presenter.onLoad(isMobileRegistered)
    }

    override fun showEmailRegistration() {
        presenter.onRegistrationStart(AliasType.EMAIL)
    }

    override fun showError() {
        showGenericErrorLegacy()
    }

    override fun showHub() {
        startActivity(Intent(context, PayIdHubActivity::class.java))
    }

    override fun showMobileRegistration() {
        presenter.onRegistrationStart(AliasType.PHONE)
    }

    companion object {

        /**
         * @return an instance of [PayIdTypeSelectionFragment] with required parameters parcelled to arguments [Bundle].
         */
        fun newInstance(isMobileRegistered: Boolean, isNavigatedFromHub: Boolean): PayIdTypeSelectionFragment {
            PayIdTypeSelectionFragment()
            val arguments = Bundle().apply {
                putBoolean("PAYID_IS_MOBILE_REGISTERED", isMobileRegistered)
                putBoolean("PAYID_IS_NAVIGATED_FROM_HUB", isNavigatedFromHub)
            }

            // Storing the flags in arguments rather than fields lets the values be restored when
            // the fragment is recreated.
            return PayIdTypeSelectionFragment().apply {
                this.arguments = arguments
            }
        }
    }
}
