/*
 * Shows the PayID name stored in the registration data and lets the user confirm it. After the
 * view is created, the confirm button is wired and the presenter is started, and the presenter
 * fills the screen through showView. On confirm, the presenter is told and can navigate with
 * loadConfirmPage, passing the alias type on to the confirmation fragment, or finish the activity
 * with closeRegistration.
 */
package com.fenletra.netbank.ui.payidregistration.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.data.services.payments.dto.AliasType
import com.fenletra.netbank.ui.payidregistration.databinding.FragmentPayidRegistrationPaynameBinding
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationData
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdPayNamePresenter

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * This is where the user adds or changes Pay ID Name details for their PayID.
 */
@AndroidEntryPoint
class PayIdPayNameFragment : Hilt_PayIdPayNameFragment<PayIdPayNameView, PayIdPayNamePresenter>(),
    PayIdPayNameView {

    @Inject
    lateinit var payIdPayNamePresenter: PayIdPayNamePresenter

    // View binding properties
    private var viewBinding by viewBinding<FragmentPayidRegistrationPaynameBinding>()

    /**
     * Returns the injected presenter so the base class uses this instance.
     */
    public override fun createPresenter(): PayIdPayNamePresenter {
        return payIdPayNamePresenter
    }

    override fun closeRegistration() {
        baseMvpActivity?.finish()
    }

    /**
     * The activity cast fails with ClassCastException if another host is used. The alias type is
     * passed through to PayIdConfirmFragment.newInstance.
     */
    override fun loadConfirmPage(aliasType: AliasType) {
        val payIdConfirmFragment: PayIdConfirmFragment =
            PayIdConfirmFragment.newInstance(aliasType)
        (activity as PayIdRegistrationActivity)
            .loadFragment(payIdConfirmFragment, PayIdRegistrationActivity.PAYID_CONFIRM_TAG)
    }

    /**
     * Public, so a click handler or a caller holding the fragment can trigger confirmation the
     * same way.
     */
    fun onConfirmButtonClicked() {
        presenter.onDataConfirmed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = FragmentPayidRegistrationPaynameBinding.inflate(
            inflater,
            container,
            false
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is set before onLoad, so the button works as soon as the presenter has
        // filled the view.
        viewBinding.confirmButton.setOnClickListener {
            onConfirmButtonClicked()
        }
        presenter.onLoad()
    }

    override fun showView(registrationData: PayIdRegistrationData) {
        // The PayID name is copied into the label on each call, replacing any earlier text.
        viewBinding.payIdPayName.text = registrationData.payName
    }

    companion object {
        /**
         * Create a new instance of [PayIdPayNameFragment].
         *
         * @return Fragment instance created.
         */
        fun newInstance(): PayIdPayNameFragment {
            // The arguments Bundle is empty. The PayID name comes from the presenter, not from
            // arguments.
            val args = Bundle()
            val fragment = PayIdPayNameFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
