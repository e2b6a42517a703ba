/*
 * Shows the home buying onboarding success screen as the view half of a presenter pair, where the
 * fragment renders and forwards events while the injected presenter decides what happens. The view
 * is inflated in onCreateView before onViewCreated notifies the presenter, so the binding exists
 * by the time the presenter calls back into setTitle or setUpViews. Back presses and hub button
 * taps go to the presenter, and the presenter can ask the fragment to leave by popping the top
 * back stack entry.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.listeners.BackPressListener
import com.fenletra.netbank.ui.homebuyingcompanion.R
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.FragmentHomeBuyingOnboardingSuccessBinding
import com.fenletra.netbank.ui.homebuyingcompanion.presenter.HomeBuyingSecondaryOnBoardingSuccessPresenter

import javax.inject.Inject

class HomeBuyingSecondaryOnboardSuccessFragment :
    Hilt_HomeBuyingSecondaryOnboardSuccessFragment<HomeBuyingOnBoardingSuccessView,
            HomeBuyingSecondaryOnBoardingSuccessPresenter>(),
    HomeBuyingOnBoardingSuccessView,
    BackPressListener {

    companion object {
        fun newInstance(): HomeBuyingSecondaryOnboardSuccessFragment {
            return HomeBuyingSecondaryOnboardSuccessFragment()
        }
    }

    private var viewBinding: FragmentHomeBuyingOnboardingSuccessBinding by viewBinding()

    @Inject
    lateinit var homeBuyingSecondaryOnBoardingSuccessPresenter :
            HomeBuyingSecondaryOnBoardingSuccessPresenter

    /**
     * Hands the base class the instance Hilt injected, so field injection must already have run
     * when the base asks for the presenter.
     */
    override fun createPresenter(): HomeBuyingSecondaryOnBoardingSuccessPresenter =
        homeBuyingSecondaryOnBoardingSuccessPresenter

    /**
     * Pops the newest back stack entry by id with the inclusive flag, which removes that entry
     * itself; with three entries, index 2 is taken and removed. Nothing happens if the host is not
     * a HomeBuyingCompanionActivity.
     */
    override fun navigateToOnBoardingLandingFragment() {
        val hbcActivity = activity as? HomeBuyingCompanionActivity
        hbcActivity?.apply {
            val backStackEntry =
                supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1)
            supportFragmentManager.popBackStack(
                backStackEntry.id,
                androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }

    /**
     * Lets the presenter react to back and reports false to whoever dispatched the press.
     */
    override fun onBackPress(): Boolean {
        presenter.onBackPressed()
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored here, and setUpViews reads it later, so it must be set before the
        // presenter triggers view setup.
        viewBinding = FragmentHomeBuyingOnboardingSuccessBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun setTitle() {
        (requireActivity() as AppCompatActivity).apply {
            setTitle(getString(R.string.hbc_hub_onboarding))
        }
    }

    override fun setUpViews() {
        viewBinding.titleTextView.text = getString(R.string.hbc_onboarding_success)
        // The hub button does not navigate on its own; the presenter chooses the response.
        viewBinding.buttonHub.setOnClickListener {
            presenter.onHomeBuyingClicked()
        }
    }
}
