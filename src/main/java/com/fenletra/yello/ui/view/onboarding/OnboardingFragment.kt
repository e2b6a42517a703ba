/*
 * Runs a three-page onboarding flow in a ViewPager2 with swiping turned off, so pages change only
 * through the nextPage and previousPage navigation callbacks. View state from OnboardingViewModel
 * closes the activity, shows or hides the progress bar, and installs the pager adapter once
 * content is present. Page selections, dismissals and the benefits request go back to the view
 * model as UI events. A session frame opens in onResume and closes in onPause, so those two calls
 * must stay paired.
 */
package com.fenletra.yello.ui.view.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.animationsEnabled
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.core.sessiontracker.AppDynamicsWrapper
import com.fenletra.netbank.core.sessiontracker.AppDynamicsWrapperImpl
import com.fenletra.netbank.core.sessiontracker.SessionFrameWrapper
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.business.models.OnboardingContent
import com.fenletra.yello.business.models.getPageForAnalytics
import com.fenletra.yello.ui.databinding.FragmentYelloOnboardingBinding
import com.fenletra.yello.ui.nav.OnboardingNav
import com.fenletra.yello.ui.nav.OptOutObserver
import com.fenletra.yello.ui.view.contract.Onboarding
import com.fenletra.yello.ui.viewmodel.OnboardingViewModel
import javax.inject.Inject

internal class OnboardingFragment :
    Hilt_OnboardingFragment<Onboarding.OnboardingUIState, Onboarding.UiEvent, OnboardingViewModel>(),
    OnboardingNav {

    private var viewBinding: FragmentYelloOnboardingBinding by viewBinding()
    private val appDynamicsWrapper: AppDynamicsWrapper = AppDynamicsWrapperImpl()

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    @Inject
    lateinit var yelloModel: YelloModel

    private lateinit var sessionFrame: SessionFrameWrapper

    override val viewModel by viewModels<OnboardingViewModel>()

    override fun handleViewState(viewState: Onboarding.OnboardingUIState) {
        with(viewState) {
            // Finishing the activity does not stop the rest of the state from being applied below.
            if (close) {
                activity?.finish()
            }

            if (isLoading) {
                showProgress()
            } else {
                hideProgress()
            }

            onboardingContent?.let { content ->
                showViewPager(content)
            }
        }
    }

    /**
     * Returns false when the fragment has no context, so page changes then jump without animation.
     */
    private fun animationsEnabled(): Boolean =
        context?.animationsEnabled() ?: false

    private fun configureForEdgeToEdge() {
        viewBinding.viewPager.applyEdgeToEdgePadding()
    }

    private fun hideProgress() {
        viewBinding.onboardingProgressBar.visibility = View.GONE
    }

    private fun showProgress() {
        viewBinding.onboardingProgressBar.visibility = View.VISIBLE
    }

    private fun showViewPager(content: OnboardingContent) {
        with(viewBinding) {
            viewPager.run {
                // Turning off swipes keeps the pager index in step with currentItem, which only
                // the navigation callbacks update.
                isUserInputEnabled = false

                adapter = OnboardingFragmentAdapter(this@OnboardingFragment, content)

                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // When getPageForAnalytics returns null for a position, no tracking event
                        // is sent.
                        content.getPageForAnalytics(position)?.let { pageValue ->
                            viewModel.onUiEvent(Onboarding.UiEvent.TrackScreen(pageValue))
                        }
                    }
                })
            }
        }
    }

    /**
     * Builds each page on demand from the same OnboardingContent, with positions 0 to 2 matching
     * the page1 to page3 fields.
     */
    class OnboardingFragmentAdapter(fragment: Fragment, val content: OnboardingContent):
        FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = FRAGMENT_COUNT

        override fun createFragment(position: Int): Fragment {
            return when(position) {
                0 -> OnboardingPageFragment.newInstance(position, content.page1)
                1 -> OnboardingPageFragment.newInstance(position, content.page2)
                // The last page uses the list fragment, which is not given its position.
                2 -> OnboardingPageListFragment.newInstance(content.page3)
                else -> throw IllegalArgumentException("Fragment $position not implemented")
            }
        }
    }

    /**
     * Tracks the pager index on its own instead of reading it from the pager, and starts at 0 for
     * each new fragment instance.
     */
    private var currentItem = 0

    override fun dismiss(page: String) {
        viewModel.onUiEvent(Onboarding.UiEvent.Dismiss(page = page))
    }

    override fun nextPage() {
        // With FRAGMENT_COUNT at 3, this advances only from index 0 or 1, so calling it on the
        // last page does nothing.
        if (currentItem < FRAGMENT_COUNT - 1) {
            viewBinding.viewPager.setCurrentItem(currentItem + 1, animationsEnabled())
            currentItem++
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs the authentication check before the opt-out observer is attached.
        authenticationEnforcer.enforceAuthentication(this)
        lifecycle.addObserver(OptOutObserver(this, yelloModel))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentYelloOnboardingBinding.inflate(inflater, container, false).apply {
            // The binding is stored first because configureForEdgeToEdge reads it through the
            // viewBinding property.
            viewBinding = this
            configureForEdgeToEdge()
        }.root

    override fun onPause() {
        super.onPause()
        // sessionFrame is lateinit and is set in onResume, which the lifecycle always calls before
        // onPause.
        sessionFrame.end()
    }

    override fun onResume() {
        super.onResume()
        sessionFrame = appDynamicsWrapper.startSessionFrame("YelloOnboardingFragment")
    }

    override fun previousPage(page: String) {
        // From index 1, this moves back to 0. At index 0, going back dismisses the flow with the
        // given page name.
        if (currentItem > 0) {
            viewBinding.viewPager.setCurrentItem(currentItem - 1, animationsEnabled())
            currentItem--
        } else {
            viewModel.onUiEvent(Onboarding.UiEvent.Dismiss(page = page))
        }
    }

    override fun showBenefits() {
        viewModel.onUiEvent(Onboarding.UiEvent.ShowBenefits)
    }

    companion object {
        private const val FRAGMENT_COUNT = 3
        const val INDEX = "index"
        const val PAGE = "page"
    }
}
