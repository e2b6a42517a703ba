/*
 * Runs the account preferences screen as the view side of a presenter pair. Back presses,
 * Next/Save clicks and account toggles go to the presenter, and the presenter calls back into the
 * view methods to fill the list, enable or disable the button, show an error or navigate. The
 * cycle frequency and reset date are read from the fragment arguments. The button label comes from
 * whether the onboarding destination is in the back stack.
 */
package com.fenletra.categorybudget.ui.screens.settings.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenletra.categorybudget.ui.R
import com.fenletra.categorybudget.ui.databinding.FragmentAccountPreferencesBinding
import com.fenletra.categorybudget.ui.extensions.view.isDestinationInBackStack
import com.fenletra.categorybudget.ui.extensions.view.navigateUpOrFinish
import com.fenletra.categorybudget.ui.screens.settings.presenter.AccountPreferencesPresenter
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

import javax.inject.Inject

@AndroidEntryPoint
class AccountPreferencesFragment :
    Hilt_AccountPreferencesFragment<AccountPreferencesView, AccountPreferencesPresenter>(),
    AccountPreferencesView, AccountPreferencesListItemHolder.Behaviour {
    /**
     * Argument keys; FREQUENCY equals the "frequency" key that
     * AccountPreferencesFragmentDirections writes.
     */
    companion object {
        const val FREQUENCY = "frequency"
        const val RESET_DATE = "resetDate"
    }

    @Inject
    lateinit var accountPreferencesPresenter: AccountPreferencesPresenter

    /**
     * The fragment itself is the Behaviour, so account row toggles arrive in onPreferenceChanged.
     */
    val adapter = AccountPreferencesAdapter(this)

    var viewBinding: FragmentAccountPreferencesBinding by viewBinding()

    override fun createPresenter(): AccountPreferencesPresenter {
        return accountPreferencesPresenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentAccountPreferencesBinding.inflate(inflater, container, false)

        // Observe the onBackPressed event.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                presenter.onClickBackButton()
                findNavController().navigateUpOrFinish(activity)
            }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.root.applyEdgeToEdgePadding(false, false, false, false)

        viewBinding.recyclerView.applyEdgeToEdgePadding()
        viewBinding.recyclerView.layoutManager =
            LinearLayoutManager(viewBinding.recyclerView.context)
        viewBinding.recyclerView.adapter = adapter

        // Frequency is read at click time and is null when there are no arguments or no value
        // under FREQUENCY. API 33 and up use the typed getSerializable overload; older versions
        // use the untyped one with a cast.
        viewBinding.nextButton.setOnClickListener {
            presenter.onClickOnNextButton(
                arguments?.let {
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getSerializable(FREQUENCY, Frequency::class.java)
                    } else {
                        it.getSerializable(FREQUENCY) as Frequency?
                    }
                }
            )
        }

        // The onboarding flow shows the Next label, and the settings flow shows Save.
        viewBinding.nextButton.setText(
            if (this.fromOnBoardNavPath()) {
                R.string.csl_account_preferences_next_button
            } else {
                R.string.csl_account_preferences_save_button
            }
        )
    }

    override fun showSelectCategoryView(frequency: Frequency) {
        findNavController().navigate(
            AccountPreferencesFragmentDirections.actionAccountPreferencesToSelectCategory(
                frequency
            )
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, not only the first, so it also fires when this screen comes back
        // to the top of the back stack.
        presenter.onViewVisible()
    }

    override fun getCycleFrequency(): Frequency? {
        return arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(FREQUENCY, Frequency::class.java)
            } else {
                it.getSerializable(FREQUENCY) as Frequency?
            }
        }
    }

    override fun getCycleStartDate(): Date? {
        return arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(RESET_DATE, Date::class.java)
            } else {
                it.getSerializable(RESET_DATE) as Date?
            }
        }
    }

    override fun returnToLimitSummary() {
        // pop back stack until Settings fragment is on top
        if (!findNavController().popBackStack(R.id.settingsFragment, false)) {
            activity?.finish()
        }
    }

    override fun enableButton() {
        viewBinding.nextButton.isEnabled = true
    }

    override fun disableButton() {
        viewBinding.nextButton.isEnabled = false
    }

    override fun showPreferencesList(items: List<AccountPreferencesListItem>) {
        adapter.items = items
    }

    override fun onPreferenceChanged(accountNumber: String, isEnabled: Boolean) {
        presenter.onPreferenceChanged(accountNumber, isEnabled)
    }

    override fun showNoAccountsSelectedError() {
        val title =
            resources.getString(
                R.string.csl_account_preferences_no_accounts_selected_error_title
            )
        val msg =
            resources.getString(
                R.string.csl_account_preferences_no_accounts_selected_error_msg
            )
        showErrorDialog(title, msg, null)
    }

    override fun fromOnBoardNavPath(): Boolean {
        // True when onboardingFragment is anywhere in the back stack, meaning this screen was
        // reached during onboarding.
        return findNavController().isDestinationInBackStack(
            R.id.onboardingFragment
        )
    }
}
