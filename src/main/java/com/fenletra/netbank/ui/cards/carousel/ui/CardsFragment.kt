/*
 * Shows the wallet screen: a swipeable carousel of the user's cards, with each card's action list
 * below it and a collapsing toolbar holding profile, quick-switch and help controls. View states
 * from CardsViewModel each hide every content container and then show the one for loading, empty,
 * error or loaded cards; one-off events open deep links or start activities. User taps become
 * CardsCarouselIntention values sent to the view model. onCreateView must run before the other
 * methods, because it sets the toolbar field and the view binding that everything else reads.
 */
package com.fenletra.netbank.ui.cards.carousel.ui

import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuItemCompat
import androidx.core.view.MenuProvider
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.fenletra.core.viewmodel.Intention
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.navigationbar.NavigationBarCollapsibleLayout
import com.fenletra.honeycomb.navigationbar.NavigationIconType
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.extensions.vibrate
import com.fenletra.netbank.feature.tokenisation.model.CardCarouselProvisioningData
import com.fenletra.netbank.listener.AuthExpiryHandler
import com.fenletra.netbank.navigation.AccountNavigationHandler
import com.fenletra.netbank.toolbar.HomeCollapsingToolbarLayout
import com.fenletra.netbank.toolbar.HomeNavigationBarCollapsibleLayoutPair
import com.fenletra.netbank.toolbar.ProfileIconType
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.cards.R as CardsResources
import com.fenletra.netbank.ui.cards.carousel.contract.CardsCarouselEvent
import com.fenletra.netbank.ui.cards.carousel.contract.CardsCarouselIntention
import com.fenletra.netbank.ui.cards.carousel.contract.CardsCarouselViewState
import com.fenletra.netbank.ui.cards.carousel.viewmodel.CardsViewModel
import com.fenletra.netbank.ui.cards.databinding.FragmentWalletUpliftBinding
import com.fenletra.netbank.ui.cards.navigation.CardOutbound
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.profileswitching.ui.api.AppProfilesUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CardsFragment :
    Hilt_CardsFragment<CardsCarouselViewState, CardsCarouselEvent, Intention, CardsViewModel>(),
    HomeCollapsingToolbarLayout.QuickSwitchButtonClickListener {
    /**
     * Gives profile-switch announcements for AnnounceProfileSwitched events.
     */
    @Inject
    lateinit var appProfilesUtils: AppProfilesUtils
    /**
     * Checked on each resume before cards are fetched, and passed to the authentication observer.
     */
    @Inject
    lateinit var authTools: UiAuthTools

    /**
     * Builds the intents for the click-to-pay and loyalty-card screens.
     */
    @Inject
    lateinit var cardOutbound: CardOutbound

    /**
     * Assigned in setUpNavigationBarCollapsible during onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navigationBarCollapsibleLayout: HomeCollapsingToolbarLayout

    /**
     * Kept so the next loaded state can unregister the old callback before adding a new one.
     */
    private var pageSelectedCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Kept so a repeated onCreateView can remove the earlier observer from the fragment lifecycle
     * before adding a fresh one.
     */
    private var authenticationObserver: AuthenticationObserver? = null

    /**
     * Kept so the next loaded state can detach the old mediator from the shared TabLayout before
     * attaching a new one.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Set explicitly in onCreateView from the inflated content view, not from the FrameLayout that
     * is returned.
     */
    private var fragmentWalletUpliftBinding : FragmentWalletUpliftBinding by viewBinding()

    override val viewModel by viewModels<CardsViewModel>()

    /**
     * Maps each one-off view-model event to a navigation or a UI change; the two deep-link events
     * open fixed URIs through the Deeplinking helper.
     */
    override fun handleEvent(event: CardsCarouselEvent) {
        when (event) {
            CardsCarouselEvent.GoToClickToPay -> navigateToClickToPay()
            CardsCarouselEvent.GoToLoyaltyCard -> showLoyaltyCards()
            CardsCarouselEvent.GoToHelp -> deeplinkToHelp()
            CardsCarouselEvent.GoToProducts -> object : Deeplinking {}.openLink(this, "cba.fenletra.phone://products")
            CardsCarouselEvent.GoToProfilePage -> object : Deeplinking {}.openLink(this, "cba.fenletra.phone://profile")
            is CardsCarouselEvent.ShowMessageBadge -> showUnreadMessageNotification(event.hasMessage)
            is CardsCarouselEvent.AnnounceProfileSwitched -> appProfilesUtils.announceProfileSwitched(
                event.currentProfileState
            )
        }
    }

    /**
     * Every state starts from resetViews, so only the containers for the new state end up visible;
     * without it, an error or empty layout would stay on screen under loaded cards.
     */
    override fun handleViewState(viewState: CardsCarouselViewState) {
        resetViews()

        when(viewState) {
            CardsCarouselViewState.LoadingState -> showShimmerLoading()
            is CardsCarouselViewState.EmptyState -> showEmptyState(viewState.profileIcon, viewState.profileState, viewState.isClickToPayEntryPointEnabled)
            is CardsCarouselViewState.ErrorState -> showErrorState(viewState.isClickToPayEntryPointEnabled)
            is CardsCarouselViewState.LoadedState -> showLoadedState(viewState)
        }
    }

    /**
     * Builds the root as a FrameLayout that wraps the collapsing toolbar layout, which in turn
     * holds the inflated wallet content.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onCreateView can run more than once while the fragment lives, so the old observer is
        // removed first; otherwise each recreation would add another observer. The activity casts
        // yield null when the activity does not implement that handler.
        authenticationObserver?.let { lifecycle.removeObserver(it) }
        authenticationObserver = AuthenticationObserver(
            authTools,
            activity as? AuthExpiryHandler,
            activity as? AccountNavigationHandler
        ).also { lifecycle.addObserver(it) }

        // The hard cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException.
        val layoutPair = HomeCollapsingToolbarLayout.inflateFragment(
            inflater,
            container,
            activity as AppCompatActivity,
            CardsResources.layout.fragment_wallet_uplift,
            CardsResources.string.action_bar_title_wallet,
            NavigationIconType.NONE,
            false
        )

        setUpNavigationBarCollapsible(layoutPair)

        fragmentWalletUpliftBinding = FragmentWalletUpliftBinding.bind(layoutPair.inflatedView)
        return FrameLayout(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            addView(navigationBarCollapsibleLayout)
            // These listeners are set on views inside the binding, not on the FrameLayout itself,
            // even though they run inside its apply block.
            fragmentWalletUpliftBinding.loyaltyCards.setOnClickListener {
                viewModel.onIntention(CardsCarouselIntention.LoyaltyCardClicked)
            }

            fragmentWalletUpliftBinding.clickToPayEntryPoint.setOnClickListener {
                viewModel.onIntention(CardsCarouselIntention.OnGoToClickToPayClicked)
            }
        }
    }

    /**
     * Finishes the view setup: toolbar presets, carousel paging and transforms, the help menu, and
     * a card fetch on each resume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        // ViewPager2 keeps its pages in an inner RecyclerView child; turning off its nested
        // scrolling stops horizontal swipes from driving the collapsing toolbar.
        fragmentWalletUpliftBinding.viewpagerCardsCarousel.children.find { child -> child is RecyclerView }
            ?.let { recyclerView ->
                (recyclerView as RecyclerView).setNestedScrollingEnabled(false)
            }

        // With clipToPadding off and one offscreen page kept on each side, neighbouring cards stay
        // built and can show at the edges of the current card.
        fragmentWalletUpliftBinding.viewpagerCardsCarousel.apply {
            clipToPadding = false
            offscreenPageLimit = 1
            setupTransformerAnimation()
        }

        addHelpMenu()


        // repeatOnLifecycle restarts the block each time the view reaches RESUMED and cancels it
        // below that, so cards are fetched again on every resume, but only while the user is
        // authenticated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (authTools.userIsAuthenticated()) {
                    viewModel.onIntention(CardsCarouselIntention.FetchCards)
                }
            }
        }
    }

    /**
     * Adds the wallet menu to the host activity; passing viewLifecycleOwner and RESUMED means the
     * menu is shown only while this view is resumed, and it is removed when the view is destroyed.
     */
    private fun addHelpMenu() {
        val menu = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(CardsResources.menu.menu_wallet, menu)
                menu.findItem(CardsResources.id.help)?.let { helpButton ->
                    MenuItemCompat.setContentDescription(helpButton, getString(CardsResources.string.help_accessibility))
                }
                // Run after inflation so the newly added menu icons take the toolbar's current
                // icon colour.
                navigationBarCollapsibleLayout.updateIconColor()
            }

            // Only the help item is consumed; returning false for other items leaves them to other
            // menu providers.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return if (menuItem.itemId == CardsResources.id.help) {
                    viewModel.onIntention(CardsCarouselIntention.HelpClicked)
                    true
                } else {
                    false
                }
            }
        }
        activity?.addMenuProvider(menu, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun deeplinkToHelp() {
        val deepLink = "cba.fenletra.phone://help?type=cards"
        object : Deeplinking {}.openLink(this, deepLink)
    }

    /**
     * Vibrates for 50 ms on a page change, but only when the system haptic-feedback setting reads
     * 1; a missing setting falls back to 0, so nothing happens. It also does nothing when the
     * fragment has no activity or context.
     */
    @VisibleForTesting
    internal fun hapticWhenSwipeCard() {
        val contentResolver = activity?.contentResolver
        if (contentResolver != null && Settings.System.getInt(contentResolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0) == 1) {
            context?.also { it.vibrate(50L) }
        }
    }

    private fun navigateToClickToPay() =
        startActivity(cardOutbound.createClickToPayEntryPointNavIntent())

    /**
     * Hides every state container, including the nested empty and error layouts; the click-to-pay
     * entry point is not touched here.
     */
    private fun resetViews() {
        fragmentWalletUpliftBinding.cardInfoContainer.visibility = View.GONE
        fragmentWalletUpliftBinding.shimmerLoadingContainer.visibility = View.GONE
        fragmentWalletUpliftBinding.cardEmptyContainer.visibility = View.GONE
        fragmentWalletUpliftBinding.placeholderEmpty.cardEmptyLayout.visibility = View.GONE
        fragmentWalletUpliftBinding.cardErrorContainer.visibility = View.GONE
        fragmentWalletUpliftBinding.placeholderError.cardErrorLayout.visibility = View.GONE
    }

    /**
     * Takes the toolbar view out of the inflated pair, routes its quick-switch taps to
     * onQuickSwitchClicked, and sets expanded and collapsed backgrounds for that button.
     */
    private fun setUpNavigationBarCollapsible(layoutNav: HomeNavigationBarCollapsibleLayoutPair) {
        navigationBarCollapsibleLayout = layoutNav.fragmentNavigationBarCollapsible.homeNavigationBarCollapsible
        navigationBarCollapsibleLayout.quickSwitchButtonClickListener = this
        navigationBarCollapsibleLayout.setQuickSwitchBackground(
            BaseResources.drawable.button_profiles_quick_switch_expanded_cards,
            BaseResources.drawable.button_profiles_quick_switch_collapsed
        )
    }

    /**
     * Presets can only be applied once the toolbar has been measured. If it is already laid out
     * with no layout pending, they are applied at once; otherwise a one-shot layout listener
     * applies them after the next layout pass. Messages are fetched in either case.
     */
    private fun setupToolbar() {
        if (navigationBarCollapsibleLayout.isLaidOut && !navigationBarCollapsibleLayout.isLayoutRequested) {
            navigationBarCollapsibleLayout.setTitlePreset(NavigationBarCollapsibleLayout.TitlePreset.LARGE)
            navigationBarCollapsibleLayout.setExpandedPreset(NavigationBarCollapsibleLayout.ExpandedPreset.BACKGROUND)
            navigationBarCollapsibleLayout.setBackgroundPreset(NavigationBarCollapsibleLayout.BackgroundPreset.Background)
            navigationBarCollapsibleLayout.setHeaderSpacingBottom(R.dimen.spacing2x)
            navigationBarCollapsibleLayout.setHeaderSpacingStart(R.dimen.spacing2x)
            navigationBarCollapsibleLayout.setHeaderSpacingTop(CardsResources.dimen.wallet_title_padding_top)
        } else {
            navigationBarCollapsibleLayout.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first so the presets are applied once, not on
                    // every later layout change.
                    v?.removeOnLayoutChangeListener(this)
                    navigationBarCollapsibleLayout.setTitlePreset(NavigationBarCollapsibleLayout.TitlePreset.LARGE)
                    navigationBarCollapsibleLayout.setExpandedPreset(NavigationBarCollapsibleLayout.ExpandedPreset.BACKGROUND)
                    navigationBarCollapsibleLayout.setBackgroundPreset(NavigationBarCollapsibleLayout.BackgroundPreset.Background)
                    navigationBarCollapsibleLayout.setHeaderSpacingBottom(R.dimen.spacing2x)
                    navigationBarCollapsibleLayout.setHeaderSpacingStart(R.dimen.spacing2x)
                    navigationBarCollapsibleLayout.setHeaderSpacingTop(CardsResources.dimen.wallet_title_padding_top)
                }
            })
        }
        viewModel.onIntention(CardsCarouselIntention.FetchMessages)
    }

    /**
     * Pulls neighbouring pages toward the centre and shrinks them vertically so part of each
     * neighbour stays visible beside the current card.
     */
    private fun setupTransformerAnimation() {
        val currentItemMargin =
            resources.getDimension(CardsResources.dimen.viewpager_next_item_visible) +
                    resources.getDimension(CardsResources.dimen.viewpager_current_item_horizontal_margin)

        // For a page at position p the shift is -margin × p and the vertical scale is 1 − 0.15 ×
        // |p|. With margins summing to 40 px, a page at p = 1 moves 40 px left with scaleY 0.85, a
        // page at p = −0.5 moves 20 px right with scaleY 0.925, and the centred page (p = 0) keeps
        // its place at full height.
        val pageTransformer = ViewPager2.PageTransformer { page, position ->
            page.translationX = -currentItemMargin * position

            val y = 1 - (0.15f * abs(position))

            page.scaleY = y
        }
        fragmentWalletUpliftBinding.viewpagerCardsCarousel.setPageTransformer(pageTransformer)

        // The decoration adds the current-item horizontal margin between pages; it is skipped when
        // the fragment has no context.
        context?.let {
            val itemDecoration = HorizontalMarginItemDecoration(
                it,
                CardsResources.dimen.viewpager_current_item_horizontal_margin
            )
            fragmentWalletUpliftBinding.viewpagerCardsCarousel.addItemDecoration(itemDecoration)
        }
    }

    /**
     * Replaces the page-change callback for a new card list so that only one callback, tied to the
     * current list, reacts to swipes.
     */
    private fun showActionList(cards: List<Card>, accounts: List<CardCarouselProvisioningData>) {
        pageSelectedCallback?.let {
            fragmentWalletUpliftBinding.viewpagerCardsCarousel.unregisterOnPageChangeCallback(it)
        }

        val newPageSelectedCallback =
            object : ViewPager2.OnPageChangeCallback() {

                // Starts at −1 so the first selection after registration always loads its action
                // list.
                var lastPosition = -1

                // On a new page it shows that card's action list, gives haptic feedback and tracks
                // the page view. The provisioning data is the first account whose card number
                // equals the card's unformatted number, or null when none matches.
                override fun onPageSelected(pageIndex: Int) {
                    super.onPageSelected(pageIndex)

                    if (pageIndex == lastPosition) {
                        return
                    } // Skip repeated selection of the same page

                    lastPosition = pageIndex
                    val actionListFragment = CardActionListFragment.newInstance(
                        cards[pageIndex],
                        accounts.find { it.tokenisableAccount.cardNumber == cards[pageIndex].unformattedNumber }
                    )
                    // replace swaps out any earlier action list in the placeholder, so only the
                    // selected card's actions are shown, cross-faded.
                    with(childFragmentManager.beginTransaction()) {
                        setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                        replace(
                            CardsResources.id.fragment_placeholder_settings,
                            actionListFragment
                        )
                        commit()
                    }
                    hapticWhenSwipeCard()
                    viewModel.onIntention(CardsCarouselIntention.TrackPageViewed(cards[pageIndex]))
                }
            }
        fragmentWalletUpliftBinding.viewpagerCardsCarousel.registerOnPageChangeCallback(
            newPageSelectedCallback
        )
        pageSelectedCallback = newPageSelectedCallback
    }

    /**
     * Sets a fresh adapter for the given cards and rebuilds the tab indicator. The old mediator is
     * detached first because both mediators would drive the same TabLayout; each tab gets its
     * card's name as its accessibility description.
     */
    private fun showCards(
        cards: List<Card>,
        provisioningDataList: List<CardCarouselProvisioningData>,
        isTmcCardCarouselUpliftEnabled: Boolean
    ) {
        val carouselAdapter = CardsCarouselAdapter(
            this,
            cards,
            provisioningDataList,
            isTmcCardCarouselUpliftEnabled
        )
        fragmentWalletUpliftBinding.viewpagerCardsCarousel.setAdapter(carouselAdapter)

        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            fragmentWalletUpliftBinding.tabLayout,
            fragmentWalletUpliftBinding.viewpagerCardsCarousel
        ) { tab: TabLayout.Tab, position: Int -> tab.contentDescription = cards[position].name }.also { it.attach() }

    }

    /**
     * Sets the label and shows the entry point; resetViews never hides it again.
     */
    private fun showClickToPayEntryPoint() {
        fragmentWalletUpliftBinding.clickToPayEntryPoint.text =
            getString(CardsResources.string.click_to_pay_entry_point_text)
        fragmentWalletUpliftBinding.clickToPayEntryPoint.visibility = View.VISIBLE
    }

    /**
     * Shows the empty-card placeholder with the profile controls; tapping the placeholder card
     * sends EmptyCardClicked.
     */
    private fun showEmptyState(profileIcon: ProfileIconType, profileState: ProfileState?, clickToPayEntryPointEnabled: Boolean) {
        showProfileIcon(profileIcon)
        navigationBarCollapsibleLayout.setCurrentProfile(profileState)
        fragmentWalletUpliftBinding.cardEmptyContainer.visibility = View.VISIBLE
        fragmentWalletUpliftBinding.placeholderEmpty.cardEmptyLayout.visibility = View.VISIBLE
        fragmentWalletUpliftBinding.placeholderEmpty.emptyCardBackground.setOnClickListener {
            viewModel.onIntention(CardsCarouselIntention.EmptyCardClicked)
        }
        if (clickToPayEntryPointEnabled) {
            showClickToPayEntryPoint()
        }
    }

    /**
     * Shows a generic error dialog together with the inline error layout.
     */
    private fun showErrorState(clickToPayEntryPointEnabled: Boolean) {
        object : CommonDialogs {}.showGenericErrorAlertDialog(this)
        fragmentWalletUpliftBinding.cardErrorContainer.visibility = View.VISIBLE
        fragmentWalletUpliftBinding.placeholderError.cardErrorLayout.visibility = View.VISIBLE
        if (clickToPayEntryPointEnabled) {
            showClickToPayEntryPoint()
        }
    }

    /**
     * Sets the card adapter before registering the page callback, so swipes read from the same
     * card list the adapter shows; the profile state is applied to the toolbar last.
     */
    private fun showLoadedState(viewState: CardsCarouselViewState.LoadedState) {
        fragmentWalletUpliftBinding.cardInfoContainer.visibility = View.VISIBLE
        showProfileIcon(viewState.profileIcon)
        showCards(
            viewState.cards, viewState.accounts,
            viewState.isTmcCardCarouselUpliftEnabled
        )
        showActionList(viewState.cards, viewState.accounts)
        if (viewState.isClickToPayEntryPointEnabled) {
            showClickToPayEntryPoint()
        }
        navigationBarCollapsibleLayout.setCurrentProfile(viewState.profileState)
    }

    /**
     * Called by the toolbar through the listener set in setUpNavigationBarCollapsible.
     */
    override fun onQuickSwitchClicked() {
        viewModel.onIntention(CardsCarouselIntention.ProfilesQuickSwitchClicked)
    }

    private fun showLoyaltyCards() =
        startActivity(cardOutbound.createLegacyLoyaltyCardsIntent())

    /**
     * A custom profile image requires a non-null uri; a null one throws NullPointerException from
     * the !! operator.
     */
    private fun showProfileIcon(iconType: ProfileIconType) {
        when (iconType) {
            is ProfileIconType.CustomProfileImage -> showProfileImage(iconType.uri!!)
            is ProfileIconType.ProfileIcon -> showProfileIcon()
        }
    }

    /**
     * Shows the user's image, with the same inverted icon given for both drawable slots; tapping
     * it sends ProfileIconClicked.
     */
    private fun showProfileImage(uri: Uri) {
        navigationBarCollapsibleLayout.setProfilePreset(
            NavigationBarCollapsibleLayout.ProfilePreset.ProfileImageEnabled(
                uri,
                {
                    viewModel.onIntention(CardsCarouselIntention.ProfileIconClicked)
                },
                BaseResources.drawable.icon_profile24_inverted,
                BaseResources.drawable.icon_profile24_inverted,
            )
        )
    }

    /**
     * Shows the default profile icon with the same tap behaviour as the image preset.
     */
    private fun showProfileIcon() {
        navigationBarCollapsibleLayout.setProfilePreset(
            NavigationBarCollapsibleLayout.ProfilePreset.ProfileIconEnabled(
                BaseResources.drawable.icon_profile24_inverted,
                BaseResources.drawable.icon_profile24_inverted,
            ) {
                viewModel.onIntention(CardsCarouselIntention.ProfileIconClicked)
            }
        )
    }

    private fun showShimmerLoading() {
        fragmentWalletUpliftBinding.shimmerLoadingContainer.visibility = View.VISIBLE
    }

    /**
     * Asks the view model on every resume which profile icon and quick-switch state to show.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onIntention(CardsCarouselIntention.ProfileIconAndQuickSwitchCheck)
    }

    /**
     * The badge is attached to the help menu item and is shown or hidden as the flag says.
     */
    private fun showUnreadMessageNotification(isVisible: Boolean) {
        navigationBarCollapsibleLayout.showBadge(isVisible, CardsResources.id.help)
    }
}
