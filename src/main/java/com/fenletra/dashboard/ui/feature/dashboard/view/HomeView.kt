/*
 * Contract for the home screen. An implementer renders dashboard container items and header icons
 * for inbox, chat, help, tap-and-pay and profile. It also handles tile and favourites
 * customisation, log-off and profile switching, and search hints. Refresh calls let the caller
 * reload containers or the whole dashboard.
 */
package com.fenletra.dashboard.ui.feature.dashboard.view

import com.fenletra.dashboard.data.model.DashboardContainerModel
import com.fenletra.dashboard.ui.feature.tile.view.HeaderTileView
import com.fenletra.dashboard.ui.util.StringResource
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.yello.business.models.YelloTierContent

interface HomeView : BaseMvpView {
    fun setUpUI()
    fun updateBadge(showBadge: Boolean)

    fun showItems(items: ArrayList<DashboardContainerModel>)

    fun showInbox()
    fun showChatView()
    fun showTapAndPay()
    fun updateTapAndPayIcon()
    fun updateHelpIcon()
    fun showHelp()
    fun showHelpBadgedIcon()
    fun showProfile()

    fun showFeedback()

    fun showBusinessProfileFeedback()

    fun showUniversalSearch()

    fun showOnboardingInfoScreen()

    fun onShowTileCustomisationDialog(tileName: String, dialogActions: List<DialogAction>)
    fun onFavouritesCustomisationSelected()
    fun showYello()

    fun showProfileIcon(profileIcon: HeaderTileView.HeaderTileProfileIcon)
    /**
     * Only customerName is required; with the defaults a call gives a non-yellow button with no
     * profile name and showProfileName false.
     */
    fun showLogOffButton(
        customerName: String,
        isYellowButton: Boolean = false,
        profileName: String? = null,
        showProfileName: Boolean = false
    )

    fun notifyLogOff()

    /**
     * Takes the current ProfileState so the implementer can announce which profile is now active.
     */
    fun announceProfileSwitched(currentProfileState: ProfileState)

    fun refreshContainers()

    fun refreshDashboard()

    fun updateProfilesQuickSwitchButton(profileState: ProfileState)

    fun showChatDashboardIcon()
    fun showChatBadgedDashboardIcon()
    fun hideChatDashboardIcon()
    fun updateSearchSuggestionHints(hints: List<StringResource>)

    /**
     * badgeCount defaults to null, so it can be called with no count.
     */
    fun updateInboxIconWithBadge(badgeCount: Int? = null)
    /**
     * yelloContent is nullable, so implementers must handle missing tier content even when
     * eligibleForYello is true.
     */
    fun updateYelloEligibilityTier(eligibleForYello: Boolean, yelloContent: YelloTierContent?)
}
