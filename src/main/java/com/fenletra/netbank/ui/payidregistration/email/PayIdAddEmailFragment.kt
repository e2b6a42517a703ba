/*
 * Collects an email address for PayID registration and hands it to the presenter. The edit flag
 * from the fragment arguments goes to the presenter in onViewCreated, and the presenter may call
 * back setEmail to prefill the field. The Next button forwards the value only after the field's
 * own validation succeeds. The presenter then calls loadAccountDetailsPage or
 * loadEnterNetCodePage, which swap fragments through the hosting PayIdRegistrationActivity, and
 * nothing happens if the host is another activity.
 */
package com.fenletra.netbank.ui.payidregistration.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.netbank.data.services.payments.dto.AliasType
import com.fenletra.netbank.ui.payidregistration.R
import com.fenletra.netbank.ui.payidregistration.databinding.FragmentPayidAddEmailBinding
import com.fenletra.netbank.ui.payidregistration.view.PayIdAccountDetailsFragment
import com.fenletra.netbank.ui.payidregistration.view.PayIdEnterNetcodeFragment
import com.fenletra.netbank.ui.payidregistration.view.PayIdRegistrationActivity
import javax.inject.Inject

/**
 * Fragment for add email view in PayID registration.
 */
class PayIdAddEmailFragment : Hilt_PayIdAddEmailFragment<PayIdAddEmailView, PayIdAddEmailPresenter>(),
    PayIdAddEmailView {

    /**
     * Assigned in onCreateView, so it must not be read before the view is created, such as from
     * onLoad callbacks.
     */
    private var viewBinding: FragmentPayidAddEmailBinding by viewBinding()

    @Inject
    lateinit var payIdAddEmailPresenter: PayIdAddEmailPresenter

    override fun getAliasType(): AliasType {
        return AliasType.EMAIL
    }

    override fun createPresenter(): PayIdAddEmailPresenter {
        return payIdAddEmailPresenter
    }

    /**
     * Falls back to false when the fragment has no arguments, so a fragment built without
     * newInstance acts as a first-time add.
     */
    private val isEditEmail: Boolean
        get() = arguments?.getBoolean(IS_EDIT_EMAIL) ?: false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = FragmentPayidAddEmailBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {

            // Validate on any editor action without consuming it
            payIdEmailTextField.setOnEditorActionListener(TextView.OnEditorActionListener { _, _, _ ->
                payIdEmailTextField.validate()
                false
            })

            payIdAddEmailNextButton.setOnClickListener {
                // Any result other than ValueValidation.Success leaves the presenter untouched, so
                // the model never receives an invalid email.
                val validation = payIdEmailTextField.validate()
                if (validation is ValueValidation.Success) {
                    presenter.onEmailValidated(payIdEmailTextField.value)
                }
            }
        }

        // Runs last because in edit mode the presenter calls setEmail, which writes to the binding
        // inflated above.
        presenter.onLoad(isEditEmail)
    }

    override fun loadAccountDetailsPage() {
        (activity as? PayIdRegistrationActivity)?.loadFragment(
            PayIdAccountDetailsFragment.newInstance(),
            "PAYID_ACCOUNT_DETAILS_TAG"
        )
    }

    override fun loadEnterNetCodePage() {
        // Passes EMAIL so the NetCode page is told which alias type is being registered.
        val fragment = PayIdEnterNetcodeFragment.newInstance(getAliasType())
        (activity as? PayIdRegistrationActivity)?.loadFragment(
            fragment,
            "PAYID_ENTER_NETCODE_TAG"
        )
    }

    override fun setEmail(email: String) {
        viewBinding.payIdEmailTextField.value = email
        viewBinding.payIdAddEmailNextButton.text =
            getString(R.string.payid_email_edit_save)
    }

    companion object {

        /**
         * The key is shared by newInstance and the isEditEmail getter.
         */
        const val IS_EDIT_EMAIL = "PAY_ID_IS_EDIT_EMAIL"

        /**
         * Gets new instance of PayIdAddEmailFragment
         *
         * @return Instance of PayIdAddEmailFragment
         */
        fun newInstance(isEditEmail: Boolean): PayIdAddEmailFragment {
            val args = Bundle()
            val fragment = PayIdAddEmailFragment()
            args.putBoolean(IS_EDIT_EMAIL, isEditEmail)
            fragment.arguments = args
            return fragment
        }
    }
}
