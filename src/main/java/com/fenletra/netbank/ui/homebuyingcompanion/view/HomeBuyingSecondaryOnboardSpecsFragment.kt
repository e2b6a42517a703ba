/*
 * Shows an onboarding specs screen with Add Home and No Thanks buttons, and forwards those clicks
 * and back presses to the injected presenter. The presenter is started from onViewCreated and
 * drives the screen back through the view interface: setUpViews, setTitle and the two navigation
 * methods. Both navigation paths pop this fragment from the host's back stack. Only the success
 * path then asks HomeBuyingCompanionActivity to show the next fragment.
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
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.FragmentHomeBuyingOnboardingSpecsBinding
import com.fenletra.netbank.ui.homebuyingcompanion.presenter.HomeBuyingSecondaryOnBoardingSpecsPresenter
import javax.inject.Inject

class HomeBuyingSecondaryOnboardSpecsFragment :
    Hilt_HomeBuyingSecondaryOnboardSpecsFragment<HomeBuyingSecondaryOnBoardingSpecsView, HomeBuyingSecondaryOnBoardingSpecsPresenter>(),
    HomeBuyingSecondaryOnBoardingSpecsView, BackPressListener {

    @Inject
    lateinit var homeBuyingSecondaryOnBoardingSpecsPresenter: HomeBuyingSecondaryOnBoardingSpecsPresenter

    private var viewBinding: FragmentHomeBuyingOnboardingSpecsBinding by viewBinding()

    /**
     * Hands the base class the injected instance, so the lateinit field must be set before this
     * runs or it throws.
     */
    override fun createPresenter(): HomeBuyingSecondaryOnBoardingSpecsPresenter {
        return homeBuyingSecondaryOnBoardingSpecsPresenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToParent because the fragment manager adds the returned root to
        // the container itself.
        viewBinding = FragmentHomeBuyingOnboardingSpecsBinding.inflate(inflater, container, false)
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(viewBinding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called only once the binding exists, so presenter callbacks such as setUpViews can use
        // the views safely.
        presenter.onViewCreated()
    }

    /**
     * Does nothing unless the host is HomeBuyingCompanionActivity and a visible fragment with this
     * tag is found; otherwise it pops the top back stack entry.
     */
    private fun popCurrentFragment() {
        (activity as? HomeBuyingCompanionActivity)
            ?.also { activity ->
                activity.supportFragmentManager.findFragmentByTag("homeBuyingSecondaryOnboardSpecsFragmentTag")
                    ?.also { fragment ->
                        if (fragment.isVisible) {
                            activity.supportFragmentManager.popBackStack()
                        }
                    }
            }
    }

    override fun navigateToOnBoardingLandingFragment() {
        popCurrentFragment()
    }

    override fun navigateToOnSecondaryBoardingSuccessFragment() {
        (activity as? HomeBuyingCompanionActivity)
            ?.also { activity ->
                popCurrentFragment()
                // Runs after the pop, and only when the host is HomeBuyingCompanionActivity.
                activity.navigateToOnSecondaryBoardingSuccessFragment()
            }
    }

    override fun setTitle() {
        val activity = requireActivity() as AppCompatActivity
        activity.title = activity.getString(R.string.hbc_hub_onboarding)
    }

    override fun setUpViews() {
        viewBinding.titleTextView.text = getString(R.string.hbc_specs_title)
        viewBinding.titleDescriptionTitle.text = getString(R.string.hbc_specs_description)

        viewBinding.buttonAddHome.setOnClickListener {
            presenter.onAddToHomeClicked()
        }
        viewBinding.buttonNoThanks.setOnClickListener {
            presenter.onNoThanksClicked()
        }
    }

    /**
     * Returns false whatever the presenter does with the back press.
     */
    override fun onBackPress(): Boolean {
        presenter.onBackPressed()
        return false
    }

    companion object {
        /**
         * Takes no arguments, so the fragment gets no bundle.
         */
        fun newInstance(): HomeBuyingSecondaryOnboardSpecsFragment {
            return HomeBuyingSecondaryOnboardSpecsFragment()
        }
    }
}
