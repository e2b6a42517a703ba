/*
 * Shows the list page of onboarding from the OnboardingPage stored in its arguments by
 * newInstance. The title becomes the header, each item gets an inflated tile with its text and a
 * dark- or light-mode icon, and there is a primary button. Clicks are logged through the injected
 * analytics where noted and then passed to the parent fragment when it implements OnboardingNav.
 * The primary button asks to show benefits, the toolbar arrow asks for the previous page and
 * system back asks to dismiss, each passing the page's analytics name.
 */
package com.fenletra.yello.ui.view.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.animationsEnabled
import com.fenletra.honeycomb.extensions.isUsingNightModeResources
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.imageloader.loadUrl
import com.fenletra.yello.business.models.OnboardingPage
import com.fenletra.yello.business.models.getAnimationUrl
import com.fenletra.yello.ui.YelloUtils
import com.fenletra.yello.ui.analytics.YelloAnalytics
import com.fenletra.yello.ui.databinding.FragmentOnboardingListBinding
import com.fenletra.yello.ui.databinding.ViewTileOnboardingItemBinding
import com.fenletra.yello.ui.extensions.loadAnimation
import com.fenletra.yello.ui.nav.OnboardingNav
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The last onboarding page: a heading, one tile per page item (icon and text) and a primary
 * button that shows the benefits. Back arrow steps to the previous page, system back dismisses.
 */
@AndroidEntryPoint
class OnboardingPageListFragment : Hilt_OnboardingPageListFragment() {

    private var viewBinding: FragmentOnboardingListBinding by viewBinding()

    @Inject
    lateinit var analytics: YelloAnalytics

    companion object {

        /**
         * The page travels as a Parcelable under OnboardingFragment.PAGE, which pageContent reads
         * back.
         */
        fun newInstance(page: OnboardingPage): OnboardingPageListFragment {
            return OnboardingPageListFragment().apply {
                arguments = bundleOf(OnboardingFragment.PAGE to page)
            }
        }
    }

    /**
     * Null when the parent is not an OnboardingNav, in which case every navigation call here does
     * nothing.
     */
    private fun getOnboardingNav(): OnboardingNav? = parentFragment as? OnboardingNav

    /**
     * Read from the arguments on each access. It throws when the page is missing, so the fragment
     * has to be made through newInstance.
     */
    private val pageContent: OnboardingPage
        get() = requireNotNull(
            arguments?.let { BundleCompat.getParcelable(it, OnboardingFragment.PAGE, OnboardingPage::class.java) },
        )

    private fun isDarkMode() = context?.resources?.isUsingNightModeResources() ?: false

    /**
     * Logs the page and primary interaction before navigating, so the event is sent even when no
     * OnboardingNav is present.
     */
    private fun primaryAction() {
        analytics.trackLoyaltyHubOnboardingExpandedInteractionV2(
            pageContent.analytics.page,
            pageContent.analytics.primaryInteraction,
        )
        getOnboardingNav()?.showBenefits()
    }

    private fun setToolbar() {
        with(viewBinding) {
            actionToolbar.navigationIcon = YelloUtils.createNavIconWithBackground(
                requireContext(),
                ContextCompat.getDrawable(requireContext(), R.drawable.icon_control_arrow_left24),
            )
            YelloUtils.tintNavIcon(requireContext(), actionToolbar.navigationIcon)
            actionToolbar.setNavigationOnClickListener {
                getOnboardingNav()?.previousPage(pageContent.analytics.page)
            }
            // Removes any menu items, leaving only the back arrow as a toolbar action.
            actionToolbar.menu?.clear()
            actionToolbar.navigationContentDescription = getString(BaseResources.string.btn_back)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback works only while the
        // fragment is started and is removed when it is destroyed. It dismisses onboarding rather
        // than stepping back a page.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    getOnboardingNav()?.dismiss(pageContent.analytics.page)
                }
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = FragmentOnboardingListBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()

        with(viewBinding) {
            pageListHeader.text = pageContent.title
            primaryButtonPageList.text = pageContent.primaryButtonText
            primaryButtonPageList.setOnClickListener { primaryAction() }

            // Without a context, animations count as off.
            val animate = context?.animationsEnabled() ?: false
            pageContent.items.orEmpty().forEach { item ->
                val tile = ViewTileOnboardingItemBinding.inflate(layoutInflater, itemsContainer, true)
                tile.title.text = item.content
                // Dark mode picks the dark image URL, which may be null.
                val altImageUrl = if (isDarkMode()) item.altImageDarkUrl else item.altImageUrl
                if (animate) {
                    // With animations on, both the static image URL and the mode's animation URL
                    // go to loadAnimation.
                    tile.icon.loadAnimation(altImageUrl, item.getAnimationUrl(isDarkMode()))
                } else {
                    // With animations off, only the static image loads, and a null URL leaves the
                    // icon untouched.
                    altImageUrl?.let { tile.icon.loadUrl(it) }
                }
            }
        }
    }
}
