/*
 * Shows the detail screen for one property. The property passed in the navigation arguments fills
 * the header as soon as the view exists: the address in the toolbar, the type, the room counts and
 * the photo. A view model drives the tabbed area below it through view states. handleViewState
 * either builds the tab pager from the loaded PropertyInfoContent or swaps the tab placeholder for
 * an error tile. Tab selections go back to the view model as intentions, and its tracking events
 * are only logged here. onCreateView must run before the helpers, because most of them read the
 * binding it assigns.
 */
package com.fenletra.homehubinlife.ui.view.myproperties

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.homehubinlife.business.model.Property
import com.fenletra.homehubinlife.business.model.PropertyInfoContent
import com.fenletra.homehubinlife.ui.R as UiResources
import com.fenletra.homehubinlife.ui.databinding.FragmentPropertyDetailBinding
import com.fenletra.homehubinlife.ui.view.contract.PropertyDetailView
import com.fenletra.homehubinlife.ui.view.contract.PropertyDetailView.UiState
import com.fenletra.homehubinlife.ui.view.contract.PropertyDetailView.UserIntention
import com.fenletra.homehubinlife.ui.view.contract.PropertyDetailView.ViewModelEvent
import com.fenletra.homehubinlife.ui.viewmodel.PropertyDetailViewModel
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.isUsingNightModeResources
import com.fenletra.honeycomb.extensions.setStatusBarColor
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.ui.base.R as BaseResources
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class PropertyDetailFragment : Hilt_PropertyDetailFragment<PropertyDetailView.UiState,
        PropertyDetailView.ViewModelEvent, PropertyDetailView.UserIntention, PropertyDetailViewModel>() {

    /**
     * Injected by Hilt and called once in onCreateView with this fragment, before the view is
     * returned.
     */
    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * Supplies the property, the analytics values passed to the tab adapter and the selectMyHome
     * flag that preselects the second tab.
     */
    private val args by navArgs<PropertyDetailFragmentArgs>()
    private var viewBinding: FragmentPropertyDetailBinding by viewBinding()
    override val viewModel: PropertyDetailViewModel by viewModels()

    /**
     * Exhaustive when expression, so a new event type fails to compile until it gets a branch
     * here.
     */
    override fun handleEvent(event: PropertyDetailView.ViewModelEvent) = when (event) {
        ViewModelEvent.TrackMyHomeTab -> Timber.i("Track home tab")
        ViewModelEvent.TrackMyLoanTab -> Timber.i("Track loan tab")
    }

    /**
     * Loading does nothing, so the tab placeholder stays visible until Success or Error replaces
     * it.
     */
    override fun handleViewState(viewState: PropertyDetailView.UiState) = when (viewState) {
        is UiState.Loading -> Unit
        is UiState.Success -> {
            setTabs(viewState.propertyInfoContent)
        }
        is UiState.Error -> {
            setErrorStateContent()
        }
    }

    /**
     * Builds the spoken bathroom phrase for the info bar's content description. A null count falls
     * back to the not-available string. Any other count picks the plural form for that count and
     * also fills it in as the format argument, so 2 gives the plural text with 2 in it.
     */
    private fun getBathroomDescription(noOfBathroom: Int?): String = viewBinding.root.context.run {
        noOfBathroom?.let {
            resources?.getQuantityString(
                UiResources.plurals.number_of_bathrooms,
                it,
                it
            )
        } ?: getString(UiResources.string.bathroom_not_available)
    }

    /**
     * Same pattern as the bathroom phrase, using the bedroom plural and fallback string.
     */
    private fun getBedroomDescription(noOfBedroom: Int?): String = viewBinding.root.context.run {
        noOfBedroom?.let {
            resources?.getQuantityString(
                UiResources.plurals.number_of_bedrooms,
                it,
                it
            )
        } ?: getString(UiResources.string.bedroom_not_available)
    }

    /**
     * Same pattern again, for car spaces.
     */
    private fun getCarSpaceDescription(noOfCarSpace: Int?): String = viewBinding.root.context.run {
        noOfCarSpace?.let {
            resources?.getQuantityString(
                UiResources.plurals.number_of_car_spaces,
                it,
                it
            )
        } ?: getString(UiResources.string.car_space_not_available)
    }

    /**
     * Always the same static dark colour, whatever theme is in use.
     */
    private fun getPropertyInfoBarColor(): Int = ContextCompat.getColor(
        requireContext(),
        R.color.backgroundDarkStatic
    )

    /**
     * Hides the placeholder and shows the error tile; the tab layout is left hidden.
     */
    private fun setErrorStateContent() = with(viewBinding) {
        tabPlaceholder.tabContainer.visibility = View.GONE

        myMortgageErrorStateTile.root.isVisible = true
    }

    /**
     * The type row is made visible only for a non-empty type and is never hidden again here. On
     * screen, a null count shows NOT_AVAILABLE, so 3 bedrooms and no bathroom data read "3" and
     * "-". The content description instead joins the type with the full plural or not-available
     * phrases.
     */
    private fun setPropertyDetails(property: Property) = with(viewBinding.propertyDetailLayout) {
        if (property.type.isNotEmpty()) {
            propertyInfoType.text = property.type
            propertyInfoType.isVisible = true
        }

        noOfBedroom.text = property.bedRooms?.toString() ?: NOT_AVAILABLE
        noOfBathroom.text = property.bathRooms?.toString() ?: NOT_AVAILABLE
        noOfCarSpace.text = property.carSpaces?.toString() ?: NOT_AVAILABLE

        propertyInfoBar.contentDescription =
            "${property.type}, ${getBedroomDescription(
                property.bedRooms
            )}, ${getBathroomDescription(property.bathRooms)}, ${getCarSpaceDescription(property.carSpaces)}"
    }

    /**
     * With a null or empty URL, the placeholder drawable is set directly and return@apply leaves
     * only the apply block. Otherwise Picasso loads the photo resized to the view and
     * centre-cropped, showing the placeholder until it arrives.
     */
    private fun setPropertyImage(property: Property) = with(viewBinding) {
        Picasso.get().apply {
            if (property.photoUrl.isNullOrEmpty()) {
                propertyDetailLayout.propertyImage.setImageResource(UiResources.drawable.ic_portfolio_placeholder)
                return@apply
            }
            this.load(property.photoUrl)
                .fit()
                .centerCrop()
                .placeholder(UiResources.drawable.ic_portfolio_placeholder)
                .into(propertyDetailLayout.propertyImage)
        }
    }

    private fun setPropertyInfo(property: Property) {
        // The bar colour is set before the details that sit on it are filled in.
        viewBinding.propertyDetailLayout.propertyInfoBar.setBackgroundColor(getPropertyInfoBarColor())

        setPropertyDetails(property)
        setPropertyImage(property)
    }

    /**
     * The placeholder is hidden first in every case. With no tab titles, nothing else is shown, so
     * the tab area stays empty.
     */
    private fun setTabs(propertyInfoContent: PropertyInfoContent) = with(viewBinding) {
        tabPlaceholder.tabContainer.visibility = View.GONE

        if (propertyInfoContent.tabTiles.isNotEmpty()) {
            tabLayout.visibility = View.VISIBLE
            // The adapter is hosted by this fragment and receives the argument values along with
            // the loaded content.
            viewPager.adapter = PropertyTabAdapter(
                fragment = this@PropertyDetailFragment,
                propertyInfoContent = propertyInfoContent,
                property = args.property,
                args.propertyTypeAnalyticsValue,
                args.numberOfProperties
            )

            // Tab titles come from tabTiles by pager position.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = propertyInfoContent.tabTiles[position]
            }.attach()

            // Registered after attach(), so only later selections are reported. Position 0 sends
            // the loan intention, position 1 the home intention, and any other position is
            // ignored.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    when (tab.position) {
                        0 -> {
                            viewModel.onIntention(
                                UserIntention.NavigateToMyLoanTab(
                                    propertyInfoContent
                                )
                            )
                        }
                        SECOND_TAB_POSITION -> {
                            viewModel.onIntention(
                                UserIntention.NavigateToMyHomeTab(
                                    propertyInfoContent
                                )
                            )
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })

            // Allow tabs to be loaded and then set current tab
            if (args.selectMyHome) viewPager.postDelayed(
                { viewPager.setCurrentItem(SECOND_TAB_POSITION, true) },
                TAB_DELAY_TIME
            )
        }
    }

    /**
     * Colours the status bar with the background colour, passing the night-mode flag so the icons
     * can contrast with it.
     */
    private fun setupStatusBar() {
        with(requireActivity() as AppCompatActivity) {
            window?.apply {
                val statusBarColor = resources.getColor(R.color.background, null)
                setStatusBarColor(statusBarColor, resources.isUsingNightModeResources())
            }
        }
    }

    /**
     * The host activity must be an AppCompatActivity, or the cast throws. The fragment's toolbar
     * becomes the activity's action bar with an up button and no elevation.
     */
    private fun setupToolbar(property: Property) {
        with(requireActivity() as AppCompatActivity) {
            viewBinding.propertyInfoTitle.text = property.address

            setSupportActionBar(viewBinding.topToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setElevation(0f)
            supportActionBar?.setHomeActionContentDescription(BaseResources.string.navigate_up)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned before any helper reads viewBinding.
        viewBinding = FragmentPropertyDetailBinding.inflate(inflater, container, false)
        authenticationEnforcer.enforceAuthentication(this)
        viewBinding.root.applyEdgeToEdgePadding()
        return viewBinding.root
    }

    /**
     * The header, toolbar and status bar come from the arguments alone, so they are filled in
     * whatever the view state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPropertyInfo(args.property)
        setupToolbar(args.property)
        setupStatusBar()
    }

    companion object {
        /**
         * Shown in place of a missing bedroom, bathroom or car-space count.
         */
        private const val NOT_AVAILABLE = "-"
        /**
         * Index 1 is used both in the selection listener and when preselecting the home tab.
         */
        private const val SECOND_TAB_POSITION = 1
        /**
         * Milliseconds the preselection of the second tab waits.
         */
        private const val TAB_DELAY_TIME = 100L
    }
}
