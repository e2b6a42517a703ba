/*
 * Shows one page of a multi-step onboarding flow hosted by a parent fragment that implements
 * OnboardingNav. The page index and OnboardingPage content travel in the arguments bundle built by
 * newInstance and are read back from it on each access. onViewCreated runs setToolbar first, then
 * fills the texts, wires the buttons to analytics plus navigation or link opening, and picks an
 * animation or a still image. Toolbar navigation, system back and the primary buttons all go
 * through the parent's OnboardingNav, so navigation is skipped when the parent does not implement
 * it.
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
import androidx.fragment.app.Fragment
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.animationsEnabled
import com.fenletra.honeycomb.extensions.isUsingNightModeResources
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.imageloader.loadUrl
import com.fenletra.netbank.widget.setOnSingleClickListener
import com.fenletra.yello.business.models.OnboardingPage
import com.fenletra.yello.business.models.getAltImageUrl
import com.fenletra.yello.business.models.getAnimationUrl
import com.fenletra.yello.ui.YelloUtils
import com.fenletra.yello.ui.analytics.YelloAnalytics
import com.fenletra.yello.ui.databinding.FragmentOnboardingPageBinding
import com.fenletra.yello.ui.extensions.isLargeScale
import com.fenletra.yello.ui.extensions.loadAnimation
import com.fenletra.yello.ui.nav.OnboardingNav
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingPageFragment : Hilt_OnboardingPageFragment(), Deeplinking {

    private var viewBinding: FragmentOnboardingPageBinding by viewBinding()

    @Inject
    lateinit var analytics: YelloAnalytics

    companion object {

        /**
         * Index 0 marks the first page, which gets a close icon instead of a back arrow. Putting
         * both values in arguments lets them survive fragment recreation.
         */
        fun newInstance(index: Int, page: OnboardingPage): OnboardingPageFragment {
            return OnboardingPageFragment().apply {
                arguments = bundleOf(
                    "index" to index,
                    "page" to page,
                )
            }
        }
    }

    private fun animationsEnabled() = context?.animationsEnabled() ?: false

    /**
     * Bundle.getInt returns 0 for a missing key, so a fragment without an index is treated as the
     * first page.
     */
    private fun getIndex(): Int? = arguments?.getInt("index")

    /**
     * Null when the parent is missing or is not an OnboardingNav, in which case every navigation
     * call below does nothing.
     */
    private fun getOnboardingNav(): OnboardingNav? = parentFragment as? OnboardingNav

    /**
     * Parses the bundle on every access and throws IllegalArgumentException if the arguments or
     * the page are missing, so the fragment must be created with the bundle newInstance builds.
     */
    private val pageContent: OnboardingPage
        get() = requireNotNull(
            arguments?.let { BundleCompat.getParcelable(it, "page", OnboardingPage::class.java) },
        )

    private fun isDarkMode() = context?.resources?.isUsingNightModeResources() ?: false

    /**
     * Shared by both primary buttons; the interaction is tracked before moving on, so analytics
     * fire even when navigation is skipped.
     */
    private fun primaryAction() {
        analytics.trackLoyaltyHubOnboardingExpandedInteractionV2(
            pageContent.analytics.page,
            pageContent.analytics.primaryInteraction,
        )
        getOnboardingNav()?.nextPage()
    }

    private fun setToolbar() {
        with(viewBinding) {
            // Index 0 gives the close icon and close description; any other index, for example 2,
            // gives the back arrow and back description. The click handler calls previousPage in
            // both cases.
            val navIcon =
                if (getIndex() == 0) R.drawable.icon_control_close24 else R.drawable.icon_control_arrow_left24

            val contentDescription =
                if (getIndex() == 0) BaseResources.string.btn_close else BaseResources.string.btn_back

            // Toolbar setup
            actionToolbar.navigationIcon = YelloUtils.createNavIconWithBackground(
                requireContext(),
                ContextCompat.getDrawable(requireContext(), navIcon),
            )
            YelloUtils.tintNavIcon(requireContext(), actionToolbar.navigationIcon)
            actionToolbar.setNavigationOnClickListener {
                getOnboardingNav()?.previousPage(pageContent.analytics.page)
            }
            actionToolbar.menu?.clear()
            actionToolbar.navigationContentDescription = getString(contentDescription)
            context?.let {
                actionToolbar.setBackgroundColor(ContextCompat.getColor(it, R.color.background))
            }
            // Setting the color gives the toolbar a color drawable, and alpha 0 hides it so the
            // toolbar starts transparent over the page.
            actionToolbar.background?.alpha = 0
        }
    }

    /**
     * The back callback is tied to this fragment's lifecycle and created enabled, so while the
     * page is active system back calls dismiss instead of previousPage.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Override back press to dismiss the onboarding
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Handle the back button event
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
        // The binding must be assigned here because setToolbar and onViewCreated read it.
        viewBinding = FragmentOnboardingPageBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar()

        with(viewBinding) {
            // Page setup
            primaryButtonPage.text = pageContent.primaryButtonText

            primaryButtonPage.setOnClickListener {
                primaryAction()
            }
            content.text = pageContent.content
            pageHeader.text = pageContent.title

            // Secondary Buttons
            val secondaryButton1Text = pageContent.secondaryButton1Text
            val secondaryButton1Url = pageContent.secondaryButton1Url

            // The button is shown only when both text and URL exist; otherwise it keeps its layout
            // visibility. When clicked, checkNotNull throws IllegalStateException if the page
            // lacks secondary1Interaction, before the link opens.
            if (secondaryButton1Text != null && secondaryButton1Url != null) {
                secondaryButton1.text = secondaryButton1Text
                secondaryButton1.setOnSingleClickListener {
                    analytics.trackLoyaltyHubOnboardingExpandedInteractionV2(
                        pageContent.analytics.page,
                        checkNotNull(pageContent.analytics.secondary1Interaction),
                    )
                    openLink(this@OnboardingPageFragment, secondaryButton1Url)
                }
                secondaryButton1.visibility = View.VISIBLE
            }

            val secondaryButton2Text = pageContent.secondaryButton2Text
            val secondaryButton2Url = pageContent.secondaryButton2Url

            // Checked on its own, so a page can show either secondary button without the other,
            // under the same rule for secondary2Interaction.
            if (secondaryButton2Text != null && secondaryButton2Url != null) {
                secondaryButton2.text = secondaryButton2Text
                secondaryButton2.setOnSingleClickListener {
                    analytics.trackLoyaltyHubOnboardingExpandedInteractionV2(
                        pageContent.analytics.page,
                        checkNotNull(pageContent.analytics.secondary2Interaction),
                    )
                    openLink(this@OnboardingPageFragment, secondaryButton2Url)
                }
                secondaryButton2.visibility = View.VISIBLE
            }

            // Handle animation states
            if (animationsEnabled()) {
                // Both URLs are chosen for the current night-mode state. Without animations only
                // the alternate image loads, and nothing loads when that URL is null.
                lottieView.loadAnimation(
                    pageContent.getAltImageUrl(isDarkMode()),
                    pageContent.getAnimationUrl(isDarkMode()),
                )
            } else {
                // Load alternate image
                pageContent.getAltImageUrl(isDarkMode())?.let {
                    lottieView.loadUrl(it)
                }
            }

            // Check to see if we are on a large screen/font size
            if (isLargeScale()) {
                // Large scale
                divider.visibility = View.GONE
                // On large scale the bottom button and divider are hidden, and the in-page button
                // takes over the same text and primaryAction.
                primaryButtonPage.visibility = View.GONE
                primaryButtonInPage.visibility = View.VISIBLE
                primaryButtonInPage.text = pageContent.primaryButtonText

                primaryButtonInPage.setOnSingleClickListener {
                    primaryAction()
                }
            }
        }
    }
}
