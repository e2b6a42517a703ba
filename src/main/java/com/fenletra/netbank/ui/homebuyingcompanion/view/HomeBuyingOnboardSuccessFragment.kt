/*
 * Shows the onboarding success screen and passes its single button and the back key to
 * HomeBuyingOnBoardingSuccessPresenter. The presenter is started from onViewCreated and can call
 * back into setTitle, setUpViews and navigateToOnBoardingLandingFragment through the view
 * interface. Unlike the specs screen, this fragment installs no toolbar of its own, so setTitle
 * writes to whatever title the host activity shows.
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
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.FragmentHomeBuyingOnboardingSuccessBinding
import com.fenletra.netbank.ui.homebuyingcompanion.presenter.HomeBuyingOnBoardingSuccessPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Onboarding success fragment that lets the user continue to the home buying hub.
 * Navigating back to the onboarding landing screen goes through [HomeBuyingCompanionActivity].
 */
@AndroidEntryPoint
class HomeBuyingOnboardSuccessFragment :
    BaseMvpFragment<HomeBuyingOnBoardingSuccessView, HomeBuyingOnBoardingSuccessPresenter>(),
    HomeBuyingOnBoardingSuccessView,
    BackPressListener {

    /**
     * Assigned in onCreateView; setUpViews reads it, so the view must exist before that runs.
     */
    private var viewBinding by viewBinding<FragmentHomeBuyingOnboardingSuccessBinding>()

    @Inject
    lateinit var homeBuyingOnBoardingSuccessPresenter: HomeBuyingOnBoardingSuccessPresenter

    companion object {
        fun newInstance(): HomeBuyingOnboardSuccessFragment {
            return HomeBuyingOnboardSuccessFragment()
        }
    }

    /**
     * Hands back the Hilt-injected presenter, so injection must have happened before this call.
     */
    override fun createPresenter(): HomeBuyingOnBoardingSuccessPresenter {
        return homeBuyingOnBoardingSuccessPresenter
    }

    /**
     * Trims the activity's back stack down to its first entry, so three entries become one. With
     * one entry or fewer, or a host other than HomeBuyingCompanionActivity, nothing changes.
     */
    override fun navigateToOnBoardingLandingFragment() {
        (activity as? HomeBuyingCompanionActivity)?.let { activity ->
            if (activity.supportFragmentManager.backStackEntryCount > 1) {
                activity.supportFragmentManager.popBackStack(activity.supportFragmentManager.getBackStackEntryAt(0).id, 0)
            }
        }
    }

    /**
     * Back is forwarded to the presenter's own back handler, then false is returned.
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
        viewBinding = FragmentHomeBuyingOnboardingSuccessBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun setTitle() {
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        val supportActionBar = (this.requireActivity() as AppCompatActivity)
        supportActionBar.setTitle(supportActionBar.getString(AppResources.string.hbc_hub_onboarding))
    }

    override fun setUpViews() {
        viewBinding.apply {
            titleTextView.text = getString(AppResources.string.hbc_onboarding_success)
            buttonHub.setOnClickListener {
                presenter.onHomeBuyingClicked()
            }
        }
    }
}
