/*
 * Defines the message types for a click-to-call menu screen, nested in one class that holds no
 * state or logic of its own. UserIntention values carry what the user tapped, such as a menu item,
 * a line of business or a call action. ViewModelEvent values carry one-off outcomes: navigation
 * targets, a link path, dialer details or error text. UiState values describe which of three
 * layouts to show, or a loading or error state. Each group is sealed, so a `when` over it can be
 * exhaustive without an else branch.
 */
package com.fenletra.contactus.ui.plia.contract

import com.fenletra.contactus.business.model.C2CProblemLedLvl3DisplayItem
import com.fenletra.contactus.business.model.ClickToCallV4MenuDisplayItem
import com.fenletra.contactus.business.model.PliaBottomSheetDisplayItem
import com.fenletra.contactus.data.repository.models.ClickToCallMenuItem
import com.fenletra.contactus.data.repository.models.MenuLOBActions
import com.fenletra.contactus.data.repository.models.MenuLineOfBusiness
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.analytics.SupportPrioritySwitch

class C2CProblemLedMenuSelection {
    sealed class UserIntention : Intention {
        object OnStart : UserIntention()
        object PermissionGranted : UserIntention()
        data class MenuItemClick(val menuItem: ClickToCallMenuItem) : UserIntention()
        /**
         * Keeps the parent item with the chosen line of business, so whoever handles it sees both
         * at once.
         */
        data class LineOfBusinessButtonClick(
            val parentMenuItem: ClickToCallMenuItem,
            val menuLob: MenuLineOfBusiness,
        ) : UserIntention()

        data class SelfServiceButtonClick(
            val path: String, val menuTitle: String,
        ) : UserIntention()

        data class CallUsButtonClick(
            val menuItem: ClickToCallMenuItem,
            val menuLOBActions: MenuLOBActions,
        ) : UserIntention()

        data class TrackBottomSheetClick(
            val buttonTitleText: String,
        ) : UserIntention()
    }

    sealed class ViewModelEvent : Event {
        data class NavigateToNextLevel(
            val menuItem: ClickToCallMenuItem,
        ) : ViewModelEvent()

        data class NavigateToSuccessPage(
            val menuItem: ClickToCallMenuItem,
            val isNavigationFromDeepLink: Boolean,
        ) : ViewModelEvent()

        data class OpenSelfServiceLink(val path: String) : ViewModelEvent()
        /**
         * The phone number and pin are sent together in one event.
         */
        data class OpenDialer(val phoneNumber: String, val pin: String) : ViewModelEvent()

        data class ShowCallUsErrorDialog(
            val errorHeading: String,
            val errorMessage: String,
            val phoneNumber: String,
        ) : ViewModelEvent()
    }

    sealed class UiState : ViewState {
        /**
         * menuItem is nullable, so this state can be built when no item is available, and its list
         * holds level-three display items.
         */
        data class SetUpViewForLOBLvl(
            val menuItem: ClickToCallMenuItem?,
            val isNavigationFromDeepLink: Boolean,
            val menuList: List<C2CProblemLedLvl3DisplayItem>,
        ) : UiState()

        data class SetUpViewForSectionLvl(
            val topicName: String,
            val isNavigationFromDeepLink: Boolean,
            val menuList: List<ClickToCallV4MenuDisplayItem>,
        ) : UiState()

        data class SetUpViewForBottomSheet(
            val lobActionList: List<PliaBottomSheetDisplayItem>,
            val menuLineOfBusiness: String,
            val isPriorityBadgeEnable: Boolean,
            val prioritySwitch: SupportPrioritySwitch,
            val queueWaitTime: Int,
        ) : UiState()

        /**
         * Objects rather than data classes, since Loading and Error carry no payload.
         */
        object Loading : UiState()
        object Error : UiState()
    }
}
