/*
 * Screen where the user picks a weekly, fortnightly or monthly limit cycle. Each button click goes
 * to the presenter, which calls back showSetStartDateView to move to the start-date step with the
 * chosen frequency and no reset date. On a back press the presenter is told first. Then the
 * activity is finished if onboarding is the previous entry, or the screen navigates up otherwise.
 * fromOnBoardNavPath lets the presenter ask whether onboarding is anywhere in the back stack.
 */
package com.fenletra.categorybudget.ui.screens.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.VisibleForTesting
import androidx.navigation.fragment.findNavController
import com.appdynamics.eumagent.runtime.c
import com.fenletra.categorybudget.ui.R
import com.fenletra.categorybudget.ui.databinding.FragmentSetLimitFrequencyBinding
import com.fenletra.categorybudget.ui.extensions.view.isDestinationInBackStack
import com.fenletra.categorybudget.ui.extensions.view.navigateUpOrFinish
import com.fenletra.categorybudget.ui.screens.settings.presenter.SetLimitFrequencyPresenter
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class SetLimitFrequencyFragment :
    Hilt_SetLimitFrequencyFragment<SetLimitFrequencyView, SetLimitFrequencyPresenter>(),
    SetLimitFrequencyView {

    @Inject
    @VisibleForTesting
    lateinit var setLimitFrequencyPresenter: SetLimitFrequencyPresenter

    /**
     * The injected instance is handed to the base class, so injection must have happened before
     * the base asks for the presenter.
     */
    override fun createPresenter(): SetLimitFrequencyPresenter = setLimitFrequencyPresenter

    var viewBinding: FragmentSetLimitFrequencyBinding by viewBinding()

    override fun onStart() {
        super.onStart()
        // This runs on every start, including a return from the start-date step, so the presenter
        // can refresh each time the screen shows.
        presenter.onViewVisible()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentSetLimitFrequencyBinding.inflate(inflater, container, false)

        // The callback is bound to viewLifecycleOwner, so it is removed with the view and is not
        // added a second time when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.onClickBackButton()
            val backStackEntry = findNavController().previousBackStackEntry
            val currentDestinationId = backStackEntry?.destination?.id
            // When onboarding sits directly below this screen, the whole activity finishes instead
            // of going back into onboarding.
            if (backStackEntry != null && currentDestinationId == R.id.onboardingFragment) {
                requireActivity().finish()
            } else {
                findNavController().navigateUpOrFinish(activity)
            }
        }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            c.C(weeklyButton) {
                presenter.onWeeklyButtonClicked()
            }

            c.C(fortnightlyButton) {
                presenter.onFortnightlyButtonClicked()
            }

            c.C(monthlyButton) {
                presenter.onMonthlyButtonClicked()
            }
        }
    }

    override fun showSetStartDateView(frequency: Frequency) {
        val action = SetLimitFrequencyFragmentDirections.actionSetLimitFrequencyToSetLimitStartDate(
            frequency = frequency,
            resetDate = null
        )
        findNavController().navigate(action)
    }

    /**
     * This searches the whole back stack, unlike the back handler, which looks only at the
     * previous entry.
     */
    override fun fromOnBoardNavPath(): Boolean = findNavController().isDestinationInBackStack(
        R.id.onboardingFragment
    )
}
