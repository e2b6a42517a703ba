/*
 * Shows the PayID confirmation screen, with the PayID, its display name and the linked account,
 * plus buttons to confirm or read the terms. newInstance stores the alias type in the fragment
 * arguments and getAliasType reads it back. Once the view exists, onViewCreated wires both buttons
 * to the presenter and calls presenter.onLoad(). After that the presenter drives the screen
 * through the PayIdConfirmView callbacks: showView fills the fields, loadEnterNetCodePage moves to
 * the verification code step, showTermsAndConditionsPage opens the link and closeRegistration
 * finishes the host activity.
 */
package com.fenletra.netbank.ui.payidregistration.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.data.services.payments.dto.AliasType
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.payidregistration.PayIdRegistrationResources
import com.fenletra.netbank.ui.payidregistration.databinding.FragmentPayidRegistrationConfirmBinding
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationData
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdConfirmPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PayIdConfirmFragment : Hilt_PayIdConfirmFragment<PayIdConfirmView, PayIdConfirmPresenter>(), PayIdConfirmView {
    @Inject
    lateinit var payIdConfirmPresenter: PayIdConfirmPresenter

    /**
     * Gives the base class the injected presenter rather than building one; the lateinit field
     * must already be set by Hilt when this runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override fun createPresenter(): PayIdConfirmPresenter {
        return payIdConfirmPresenter
    }

    private var viewBinding: FragmentPayidRegistrationConfirmBinding by viewBinding()

    companion object {
        const val PAYID_ALIAS_TYPE = "PAY_ID_ALIAS_TYPE"

        // Puts the alias type in the arguments as a Serializable under PAYID_ALIAS_TYPE, so it is
        // kept when the fragment is recreated; getAliasType reads it back with the same key.
        fun newInstance(aliasType: AliasType): PayIdConfirmFragment {
            val bundle = Bundle()
            val fragment = PayIdConfirmFragment()
            bundle.putSerializable(PAYID_ALIAS_TYPE, aliasType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        viewBinding = FragmentPayidRegistrationConfirmBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.confirmButton.setOnClickListener { onConfirmButtonClicked() }
        viewBinding.termsAndConditionsButton.setOnClickListener { onViewTermsAndConditionsClicked() }

        // onLoad runs only after the binding is inflated and both listeners are set, so callbacks
        // such as showView can write into the fields straight away.
        presenter.onLoad()
    }

    fun onViewTermsAndConditionsClicked() {
        presenter.onViewTermsAndConditions()
    }

    override fun getAliasType(): AliasType {
        // On API 33 and above this uses the typed getSerializable overload and on older APIs it
        // casts the untyped result. With no arguments, or no value under the key, it falls back to
        // PHONE. For example, newInstance(EMAIL) returns EMAIL, while a fragment built with the
        // no-argument constructor returns PHONE.
        arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(PAYID_ALIAS_TYPE, AliasType::class.java)
            } else {
                bundle.getSerializable(PAYID_ALIAS_TYPE) as AliasType?
            }?.let { aliasType ->
                return aliasType
            }
        }
        return AliasType.PHONE
    }

    fun onConfirmButtonClicked() {
        presenter.onDataConfirmed()
    }

    override fun loadEnterNetCodePage(aliasType: AliasType) {
        val enterNetCodeFragment = PayIdEnterNetcodeFragment.newInstance(aliasType)
        // The safe cast makes navigation do nothing if the fragment is detached or hosted by
        // another activity; the tag names the new fragment for the fragment manager.
        val activity: PayIdRegistrationActivity? = activity as? PayIdRegistrationActivity
        activity?.loadFragment(enterNetCodeFragment, "PAYID_ENTER_NETCODE_TAG")
    }

    override fun showTermsAndConditionsPage() {
        // The link opens only while baseMvpActivity is non-null, so a tap that arrives after the
        // fragment detaches is ignored.
        baseMvpActivity?.let {
            openLink(
                getString(PayIdRegistrationResources.string.payid_registration_terms_and_conditions_link),
            )
        }
    }

    override fun closeRegistration() {
        baseMvpActivity?.finish()
    }

    override fun showView(
        registrationData: PayIdRegistrationData,
        account: Account,
    ) {
        viewBinding.payid.setText(registrationData.formattedPayId)
        // The accessibility text is built from the same formatted PayID; when the fragment has no
        // context it becomes null.
        viewBinding.payid.contentDescription =
            context?.let {
                AccessibilityUtils.getMaskedMobileNumberContentDescription(
                    it,
                    registrationData.formattedPayId,
                )
            }
        viewBinding.accountName.setText(account.accountName)
        viewBinding.accountNumber.setText(account.getFormattedNumber())
        viewBinding.payidName.setText(registrationData.payName)
    }
}
