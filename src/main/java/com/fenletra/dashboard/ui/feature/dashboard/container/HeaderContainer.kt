/*
 * Holds the dashboard header's display state and pushes it into a HeaderTileView each time the row
 * is bound. Callers feed state in through the update and show methods, and onBindViewHolder hands
 * the stored values, the Picasso instance and the listener to HeaderTileView.onBind. The search
 * hint position makes a round trip: the view reports each new index through the callback given in
 * onCreateViewHolder, onPause writes it to HeaderTileCache, and onStart reads it back as the start
 * index for the next bind. setHeaderListener must run before any bind, because the listener is
 * lateinit.
 */
package com.fenletra.dashboard.ui.feature.dashboard.container

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.dashboard.data.HeaderTileCache
import com.fenletra.dashboard.data.model.DashboardContainerModel
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.ui.databinding.ViewTileHeaderBinding
import com.fenletra.dashboard.ui.feature.dashboard.adapter.DashboardAdapter.DashboardHeaderListener
import com.fenletra.dashboard.ui.feature.tile.view.HeaderTileView
import com.fenletra.dashboard.ui.feature.tile.view.HeaderTileView.HeaderTileProfileIcon
import com.fenletra.dashboard.ui.feature.tile.view.HeaderTileView.HeaderTileProfileIcon.Icon
import com.fenletra.dashboard.ui.util.StringResource
import com.fenletra.dashboard.ui.widget.DashboardContainer
import com.fenletra.honeycomb.extensions.animationsEnabled
import com.fenletra.honeycomb.extensions.isUsingNightModeResources
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.yello.business.models.YelloTierContent
import com.squareup.picasso.Picasso

class HeaderContainer(
    private val picasso: Picasso,
    private val cache: HeaderTileCache
) : DashboardContainer(DashboardContainerType.HEADER) {

    /**
     * Must be set through setHeaderListener before onBindViewHolder runs, since reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: DashboardHeaderListener

    /**
     * The view holder most recently created by onCreateViewHolder; it stays null until one exists,
     * so onPause then skips the hidden callback.
     */
    private var headerLifeCycleListener: HeaderLifeCycleListener? = null

    private var showHelpIcon = false
    private var showTapAndPayIcon = false

    private var isAnimationsEnabled = false
    private var isDarkModeEnabled = false

    /**
     * Latest index reported by the view, while searchHintStartIndex is the cached value loaded at
     * onStart and is the one passed to onBind.
     */
    private var searchHintCurrentIndex = 0
    private var searchHintStartIndex = 0

    private var profileState: ProfileState? = null

    private var showChat = true

    private var showChatBadge = false

    private var showInbox = false

    private var showInboxBadge = false

    private var yelloContent: YelloTierContent? = null

    private var eligibileForYello = false

    private var showProfileName = false

    private var profileIcon: HeaderTileProfileIcon = Icon()

    private var welcomeMessage = ""

    private var suggestionHints: List<StringResource> = emptyList()

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        item: DashboardContainerModel,
        visibleOnScreen: Boolean
    ) {
        // The as? cast skips binding for any holder that is not a HeaderTileView, and animation
        // state is read from the activity again on every bind.
        super.onBindViewHolder(viewHolder, item, visibleOnScreen)
        (viewHolder as? HeaderTileView)?.onBind(
            listener,
            welcomeMessage,
            showProfileName,
            getAnimationsEnabled(),
            suggestionHints,
            searchHintStartIndex,
            showChatBadge,
            showInbox,
            showInboxBadge,
            showTapAndPayIcon,
            profileState,
            picasso,
            profileIcon,
            eligibileForYello,
            yelloContent
        )
    }

    override fun fetchData() {
        // Not Applicable for now
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val vsb = ViewTileHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The callback lets the view report each hint change, so the container has the current
        // position to store in onPause.
        return HeaderTileView(vsb) { newIndex ->
            // Save new search hint index
            searchHintCurrentIndex = newIndex
        }.also {
            headerLifeCycleListener = it
        }
    }

    override fun onPause() {
        // Save latest search hint index
        cache.searchHintIndex = searchHintCurrentIndex
        // Runs after the index has been written to the cache, then tells the last created view
        // that the header is hidden.
        headerLifeCycleListener?.onHeaderHidden()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Restores the position saved at the last onPause or reset by updateSearchHints; for
        // example, a view that reported 3 before pausing starts again at 3 on the next bind.
        searchHintStartIndex = cache.searchHintIndex
    }

    fun setHeaderListener(listener: DashboardHeaderListener) {
        this.listener = listener
    }

    /**
     * No data loading happens here; all header state arrives through the update methods.
     */
    override fun shouldFetchData(): Boolean = false

    fun showHelpIcon(
        showIcon: Boolean,
        showBadge: Boolean
    ) {
        // updateChatIcon writes the same badge flag, so whichever of the two runs last decides the
        // chat badge passed to onBind.
        showChatBadge = showBadge
        showHelpIcon = showIcon
    }

    fun showTapAndPayIcon(showIcon: Boolean) {
        showTapAndPayIcon = showIcon
    }

    fun updateChatIcon(
        showIcon: Boolean,
        showBadge: Boolean
    ) {
        showChatBadge = showBadge
        showChat = showIcon
    }

    fun updateInboxIcon(
        showIcon: Boolean,
        showBadge: Boolean
    ) {
        showInboxBadge = showBadge
        showInbox = showIcon
    }

    fun updateLoginStatus(
        welcomeMessage: String,
        showProfileName: Boolean
    ) {
        this.welcomeMessage = welcomeMessage
        this.showProfileName = showProfileName
        isDarkModeEnabled = getDarkModeEnabled()
        isAnimationsEnabled = getAnimationsEnabled()
    }

    /**
     * Returns false when no activity is attached.
     */
    private fun getAnimationsEnabled() =
        activity?.animationsEnabled() ?: false

    fun getDarkModeEnabled() =
        activity?.resources?.isUsingNightModeResources() ?: false

    fun updateProfileIcon(profileIcon: HeaderTileProfileIcon) {
        this.profileIcon = profileIcon
    }

    fun updateProfilesQuickSwitchButton(profileState: ProfileState) {
        this.profileState = profileState
    }

    fun updateSearchHints(hints: List<StringResource>) {
        suggestionHints = hints
        // Resets the cached and current index; searchHintStartIndex keeps its old value until the
        // next onStart.
        searchHintCurrentIndex = 0
        cache.searchHintIndex = 0 // when suggestion hints are updated, reset index to 0.
    }

    fun updateYelloEligibilityTier(eligibileForYello: Boolean, yelloContent: YelloTierContent?) {
        this.eligibileForYello = eligibileForYello
        this.yelloContent = yelloContent
    }
}
