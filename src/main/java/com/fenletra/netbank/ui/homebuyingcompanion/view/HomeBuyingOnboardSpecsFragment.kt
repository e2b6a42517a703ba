/*
 * Shows the home specs onboarding screen and forwards each user action to
 * HomeBuyingOnBoardingSpecsPresenter, which can call back through the
 * HomeBuyingOnBoardingSpecsView methods. onCreateView inflates the layout and installs its toolbar
 * as the activity's support action bar, and onViewCreated then hands control to the presenter. The
 * Add Home button becomes one presenter call, and No Thanks (from the button or a back press)
 * becomes another. Navigation goes through HomeBuyingCompanionActivity or its fragment back stack
 * and does nothing when the fragment is hosted by any other activity.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.netbank.listeners.BackPressListener
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.FragmentHomeBuyingOnboardingSpecsBinding
import com.fenletra.netbank.ui.homebuyingcompanion.presenter.HomeBuyingOnBoardingSpecsPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Onboarding fragment that shows the home specs and lets the user add the home or decline.
 * Navigation to the next onboarding screen is handed to [HomeBuyingCompanionActivity].
 */
@AndroidEntryPoint
class HomeBuyingOnboardSpecsFragment :
    BaseMvpFragment<HomeBuyingOnBoardingSpecsView, HomeBuyingOnBoardingSpecsPresenter>(),
    HomeBuyingOnBoardingSpecsView,
    BackPressListener {

    /**
     * Assigned only in onCreateView, so setUpViews, which reads it, works only after the view has
     * been inflated.
     */
    private var viewBinding by viewBinding<FragmentHomeBuyingOnboardingSpecsBinding>()

    @Inject
    lateinit var homeBuyingOnBoardingSpecsPresenter: HomeBuyingOnBoardingSpecsPresenter

    companion object {
        fun newInstance(): HomeBuyingOnboardSpecsFragment {
            return HomeBuyingOnboardSpecsFragment()
        }
    }

    /**
     * Returns the Hilt-injected instance instead of building one, so the field must already be
     * injected when this is called.
     */
    override fun createPresenter(): HomeBuyingOnBoardingSpecsPresenter {
        return homeBuyingOnBoardingSpecsPresenter
    }

    override fun navigateToOnBoardingSuccessFragment() {
        (activity as? HomeBuyingCompanionActivity)?.navigateToOnBoardingSuccessFragment()
    }

    /**
     * Pops every back stack entry above the first one and keeps the first, because flag 0 leaves
     * the named entry on the stack. Example: three entries become one, and with one or zero
     * entries nothing is popped.
     */
    override fun navigateToOnBoardingLandingFragment() {
        (activity as? HomeBuyingCompanionActivity)?.let { activity ->
            if (activity.supportFragmentManager.backStackEntryCount > 1) {
                activity.supportFragmentManager.popBackStack(activity.supportFragmentManager.getBackStackEntryAt(0).id, 0)
            }
        }
    }

    /**
     * A back press follows the same presenter path as the No Thanks button, then returns false.
     */
    override fun onBackPress(): Boolean {
        presenter.onNoThanksClicked()
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentHomeBuyingOnboardingSpecsBinding.inflate(inflater, container, false)
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        val supportActionBar = (this.requireActivity() as AppCompatActivity)
        supportActionBar.setSupportActionBar(viewBinding.toolbar)
        supportActionBar.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun setTitle() {
        val supportActionBar = (this.requireActivity() as AppCompatActivity)
        supportActionBar.setTitle(supportActionBar.getString(AppResources.string.hbc_hub_onboarding))
    }

    override fun setUpViews() {
        viewBinding.apply {
            titleTextView.text = getString(AppResources.string.hbc_specs_title)
            titleDescriptionTitle.text = getString(AppResources.string.hbc_specs_description)
            buttonAddHome.setOnClickListener {
                presenter.onAddToHomeClicked()
            }
            buttonNoThanks.setOnClickListener {
                presenter.onNoThanksClicked()
            }
        }
    }
}
