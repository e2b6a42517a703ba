/*
 * Shows the account that a new PayID will be linked to, lets the user pick another when more than
 * one account is eligible, and passes the confirmation to PayIdAccountDetailsPresenter.
 * onViewCreated calls presenter.onLoad, and the presenter answers with showView or
 * showGenericErrorAndClose. After that, account picks and confirmation lead to updateAccountView
 * and loadPayNamePage. The account card is made visible only in showView and is hidden again
 * before the error dialog that finishes the activity.
 */
package com.fenletra.netbank.ui.payidregistration.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.dialogs.AccountListDialog
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.payidregistration.R as PayIdRegistrationResources
import com.fenletra.netbank.ui.payidregistration.databinding.FragmentPayidRegistrationAccountDetailsBinding
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationData
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdAccountDetailsPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Allows confirmation of account details for linking to a PayID. Encompasses the MVP views.
 */
@AndroidEntryPoint
class PayIdAccountDetailsFragment : Hilt_PayIdAccountDetailsFragment<PayIdAccountDetailsView, PayIdAccountDetailsPresenter>(),
    PayIdAccountDetailsView {

    private var viewBinding: FragmentPayidRegistrationAccountDetailsBinding by viewBinding()

    @Inject
    lateinit var payIdAccountDetailsPresenter: PayIdAccountDetailsPresenter

    override fun createPresenter(): PayIdAccountDetailsPresenter {
        return payIdAccountDetailsPresenter
    }

    /**
     * Does nothing when baseMvpActivity is null.
     */
    override fun closeRegistration() {
        baseMvpActivity?.finish()
    }

    /**
     * Assumes the host is PayIdRegistrationActivity: the cast throws if activity is null or of
     * another type. The tag is handed to loadFragment together with the new fragment.
     */
    override fun loadPayNamePage() {
        val payIdNameFragment = PayIdPayNameFragment.newInstance()
        (activity as PayIdRegistrationActivity).loadFragment(payIdNameFragment, "PAYID_PAYNAME_TAG")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = FragmentPayidRegistrationAccountDetailsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onLoad()
    }

    /**
     * The card is hidden first so that stale account details do not show behind the dialog, and
     * the lambda finishes the activity when the dialog invokes it.
     */
    override fun showGenericErrorAndClose() {
        viewBinding.accountCardView.visibility = View.GONE
        showErrorDialog(null, getString(BaseResources.string.generic_error_message)) {
            baseMvpActivity?.finish()
        }
    }

    /**
     * With one eligible account no picker is added; with three, addAccountPicker receives all
     * three along with the current account's id.
     */
    override fun showView(registrationData: PayIdRegistrationData, eligibleAccounts: List<Account>, account: Account) {
        viewBinding.accountHeader.setAccount(account)
        viewBinding.accountSummary.setAccount(account)

        if (eligibleAccounts.isNotEmpty() && eligibleAccounts.size > 1) {
            addAccountPicker(eligibleAccounts, account.id)
        }
        c.C(viewBinding.confirmButton) { presenter.onDataConfirmed() }
        viewBinding.accountCardView.visibility = View.VISIBLE
    }

    /**
     * Refreshes only the header and summary; the list and id given to the picker in showView stay
     * the same.
     */
    override fun updateAccountView(account: Account) {
        viewBinding.accountHeader.setAccount(account)
        viewBinding.accountSummary.setAccount(account)
    }

    /**
     * Changes the header's overflow button into a non-clickable edit icon on a transparent
     * background, which only signals that the account can be changed.
     */
    private fun addAccountPicker(eligibleAccounts: List<Account>, accountId: Int) {
        viewBinding.accountHeader.overflowButton.apply {
            setImageResource(R.drawable.icon_control_edit24)
            setBackgroundResource(android.R.color.transparent)
            isClickable = false
            visibility = View.VISIBLE
        }
        // The dialog gets the same eligibleAccounts list that the item listener indexes into, so
        // tapping position 2 passes eligibleAccounts[2] to presenter.onAccountUpdated.
        c.C(viewBinding.accountCardView) {
            AccountListDialog.showAccountListDialog(
                activity,
                eligibleAccounts,
                PayIdRegistrationResources.string.choose_account,
                accountId,
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    presenter.onAccountUpdated(eligibleAccounts[position])
                },
                null
            )
        }
    }

    companion object {

        /**
         * @return an instance of [PayIdAccountDetailsFragment].
         */
        fun newInstance(): PayIdAccountDetailsFragment {
            // The bundle is left empty because the presenter supplies all the data this screen
            // shows.
            val arguments = Bundle()

            val fragment = PayIdAccountDetailsFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
