/*
 * Hosts the home dashboard list. User actions from tiles and the header go to the presenter, and
 * the presenter's view callbacks are applied to the list adapter or turned into navigation.
 * onAttach picks up the host as a DashboardView and builds a PermissionManager. setUpUI then
 * creates the adapter, but only when both the base activity and that manager exist. Every call
 * that forwards to the adapter needs setUpUI to have run first. The tile customisation dialog is
 * told apart from other dialogs by id 200, and it carries the tile name in its bundle so that
 * clicks and cancels can be sent back to the presenter for that tile.
 */
package com.fenletra.dashboard.ui.feature.dashboard.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenletra.chat.ceba.nav.ChatMessageNav
import com.fenletra.dashboard.data.model.DashboardContainerModel
import com.fenletra.dashboard.ui.R
import com.fenletra.dashboard.ui.databinding.FragmentHomeBinding
import com.fenletra.dashboard.ui.feature.dashboard.adapter.DashboardAdapter
import com.fenletra.dashboard.ui.feature.dashboard.homeuplift.HomePresenter
import com.fenletra.dashboard.ui.feature.dashboard.navigation.DashboardOutbound
import com.fenletra.dashboard.ui.feature.tile.view.HeaderTileView
import com.fenletra.dashboard.ui.util.StringResource
import com.fenletra.digitalwallet.tapandpay.business.featureflag.DigitalWalletSwitch
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.dagger.annotations.storage.DashboardPreferencesStorage
import com.fenletra.netbank.navigation.LoginNav
import com.fenletra.netbank.navigation.MyNotificationsNav
import com.fenletra.netbank.navigation.TokenisationNav
import com.fenletra.netbank.notificationfeed.ui.api.flag.BankMessagesCheck
import com.fenletra.netbank.permissions.PermissionManager
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBar
import com.fenletra.netbank.widget.ActivityStarter
import com.fenletra.netbank.widget.DashboardContainersHolder
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.profileswitching.ui.api.AppProfilesUtils
import com.fenletra.storage.DataStorage
import com.fenletra.storage.SharedPreferenceStorage
import com.fenletra.yello.business.models.YelloTierContent

import java.util.ArrayList

import javax.inject.Inject

import kotlin.time.Duration.Companion.seconds

import androidx.annotation.CallSuper

/**
 * Implements the dashboard's view, tile, header, dialog, activity-starter and deeplinking
 * contracts, so the adapter and dialogs can call back into this one class.
 */
internal class HomeFragment :
    Hilt_HomeFragment<HomeView, HomePresenter>(),
    HomeView,
    DashboardAdapter.DashboardTileListener,
    DashboardAdapter.DashboardHeaderListener,
    LogoutScrollListener,
    DialogHandler,
    ActivityStarter,
    Deeplinking {

    companion object {

        private const val MORNING_START_HOUR = 5
        private const val MORNING_END_HOUR = 11

        private const val AFTERNOON_START_HOUR = 12
        private const val AFTERNOON_END_HOUR = 17

        /**
         * Request code given to the PermissionManager; results come back through
         * onRequestPermissionsResult.
         */
        private const val REQUEST_CODE_PERMISSION = 999
        /**
         * Argument key read on every resume; false when the arguments or the key are absent.
         */
        private const val IS_CEE_PUSH_MESSAGE = "IS_CEE_PUSH_MESSAGE"
        private const val LOG_OFF = "LOG_OFF"
    }

    /**
     * Supplies the container list handed to the adapter when it is built in setUpUI.
     */
    @Inject
    lateinit var dashboardContainers: DashboardContainersHolder

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    @DashboardPreferencesStorage
    lateinit var dashboardPreferenceStorage: SharedPreferenceStorage

    @Inject
    lateinit var homePresenter: HomePresenter

    @Inject
    lateinit var dashboardOutbound: DashboardOutbound

    @Inject
    lateinit var walletSwitch: DigitalWalletSwitch

    @Inject
    lateinit var myNotificationsNav: MyNotificationsNav

    @Inject
    @AppPreferencesStorage
    lateinit var appPreferences: DataStorage

    @Inject
    lateinit var tokenisationNav: TokenisationNav

    @Inject
    lateinit var bankMessagesCheck: BankMessagesCheck

    @Inject
    lateinit var loginNav: LoginNav

    @Inject
    lateinit var chatMessageNav: ChatMessageNav

    @Inject
    lateinit var appProfilesUtils: AppProfilesUtils

    /**
     * Assigned in onCreateView and used through binding from then on.
     */
    private var binding: FragmentHomeBinding by viewBinding()
    /**
     * Set only inside setUpUI when both the base activity and permissionManager are non-null; any
     * adapter-forwarding method called before that throws UninitializedPropertyAccessException.
     */
    private lateinit var listAdapter: DashboardAdapter

    /**
     * Non-null only while attached to a host that implements DashboardView; otherwise showProfile,
     * showUniversalSearch and showYello do nothing.
     */
    private var dashboardActivity: DashboardView? = null

    /**
     * Built in onAttach only for a BaseMvpActivity host and cleared in onDetach; setUpUI needs it
     * to build the adapter.
     */
    private var permissionManager: PermissionManager? = null

    /**
     * Hands the injected presenter to the base class, so the presenter used here is the injected
     * instance.
     */
    override fun createPresenter(): HomePresenter = homePresenter

    override fun hideChatDashboardIcon() {
        listAdapter.updateChatIcon(showIcon = false)
    }

    /**
     * Clearing the adapter's analytics list as well lets status analytics be sent again after log
     * off.
     */
    override fun notifyLogOff() {
        listAdapter.notifyLogOff()
        listAdapter.clearAnalyticsCalledForStatusList()
    }

    /**
     * Every result goes to the adapter, whatever the request code.
     */
    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        listAdapter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a DashboardView leaves this null instead of throwing.
        dashboardActivity = context as? DashboardView
        (context as? BaseMvpActivity<*, *>)?.let { baseMvpActivity ->
            permissionManager = PermissionManager(baseMvpActivity, REQUEST_CODE_PERMISSION)
        }
    }

    override fun onCebaClicked() {
        presenter.onChatClicked()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Tile intents start through the activity's authentication check; if the context is not a
     * BaseMvpActivity, the tap does nothing.
     */
    override fun onDashboardTileClicked(intent: Intent) {
        (context as? BaseMvpActivity<*, *>)?.startActivityWithAuthenticationCheck(intent)
    }

    /**
     * The presenter is cast to HomePresenter to reach showTileCustomisationDialog.
     */
    override fun onDashboardTileLongClicked(tileName: String, dialogActions: List<DialogAction>) {
        (presenter as HomePresenter).showTileCustomisationDialog(tileName, dialogActions)
    }

    /**
     * Releases the host references taken in onAttach.
     */
    override fun onDetach() {
        super.onDetach()
        dashboardActivity = null
        permissionManager = null
    }

    /**
     * Id 200 is the dialog created in onShowTileCustomisationDialog. The tile name is read back
     * from its bundle; action 100 goes to reorder and 101 to remove. Other action ids, or a bundle
     * with no name, are ignored.
     */
    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        if (dialogId == 200) {
            dialogBundle?.getString("BUNDLE_TILE_CUSTOMISATION_TILE_NAME")?.let { tileName ->
                when (actionId) {
                    100 -> presenter.onReorderFromTileCustomisationSelected(
                        tileName
                    )

                    101 -> presenter.onRemoveFromTileCustomisationSelected(
                        tileName
                    )
                }
            }
        } else {
            // Any other dialog is forwarded to the adapter.
            listAdapter.onDialogActionClicked(dialogId, dialogBundle, actionId, actionBundle)
        }
    }

    /**
     * Only the customisation dialog reports a cancel; cancels of other dialogs are not forwarded
     * anywhere.
     */
    override fun onDialogCancelled(dialogId: Int, dialogBundle: Bundle?) {
        if (dialogId == 200) {
            dialogBundle?.getString("BUNDLE_TILE_CUSTOMISATION_TILE_NAME")?.let { tileName ->
                presenter.onTileCustomisationDialogDismissed(tileName)
            }
        }
    }

    override fun onFavouritesCustomisationSelected() {
        // Opens the favourites deeplink through the Deeplinking openLink.
        openLink("example.app://dashboard/favourites")
    }

    override fun onHelpClicked() {
        presenter.onHelpClicked()
    }

    override fun onInboxClicked() {
        presenter.onInboxClicked()
    }

    override fun onPause() {
        super.onPause()
        // Cleared on each pause, so status analytics can fire again on the next visit.
        listAdapter.clearAnalyticsCalledForStatusList()
        presenter.onPause()
    }

    override fun onProfileClicked() {
        presenter.onProfileClicked()
    }

    override fun onQuickSwitchProfileClicked() {
        presenter.onQuickSwitchProfileClicked()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The manager sees the result before the superclass handling runs.
        permissionManager?.onPermissionResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Missing arguments count as a non-push launch.
        presenter.onResume(isCeePushMessage = arguments?.getBoolean(IS_CEE_PUSH_MESSAGE) ?: false)

        // Rebinds every row so tiles reflect state changed while the screen was paused.
        listAdapter.notifyDataSetChanged()

        // One-shot flag: it is removed right after the scroll is scheduled, so later resumes do
        // not scroll again.
        if (appPreferences.get("PREFERENCE_CARDLESS_CASH_SUCCESS", false)) {
            binding.apply {
                // Posting defers the scroll until the list has been laid out after the rebind
                // above.
                containersList.post {
                    containersList.smoothScrollToPosition(0)
                }
                // Scroll to top if coming up from successful cardless cash flow
                appPreferences.remove("PREFERENCE_CARDLESS_CASH_SUCCESS")
            }
        }
    }

    override fun onShowTileCustomisationDialog(tileName: String, dialogActions: List<DialogAction>) {
        // With no actions, no dialog is shown at all.
        if (dialogActions.isNotEmpty()) {
            val args = Bundle().apply {
                putString("BUNDLE_TILE_CUSTOMISATION_TILE_NAME", tileName)
            }
            // Id 200 and the tile-name bundle are what onDialogActionClicked and onDialogCancelled
            // match on.
            DialogActions.newInstance(
                dialogId = 200,
                dialogBundle = args,
                title = getString(R.string.dashboard_tile_customisation_dialog_title, tileName),
                actions = ArrayList(dialogActions)
            ).show(this)
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onTapAndPayClicked() {
        presenter.onTapAndPayClicked()
    }

    override fun onUniversalSearchClicked(searchHint: String) {
        presenter.onUniversalSearchClicked(searchHint)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun onYelloTierClicked(yelloTier: String) {
        presenter.onYelloTierClicked(yelloTier)
    }

    override fun refreshContainers() {
        listAdapter.forceRefresh()
    }

    override fun refreshDashboard() {
        startActivity(dashboardOutbound.refreshDashboardIntent(requireContext()))
    }

    override fun scrollToLogout() {
        // Scrolls only when the lifecycle is at least STARTED, so calls arriving while stopped are
        // dropped.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // Targets the last position: 8 items scroll to position 7, and a missing adapter falls
            // back to 1 - 1 = 0.
            binding.containersList.smoothScrollToPosition((binding.containersList.adapter?.itemCount ?: 1) - 1)
        }
    }

    /**
     * Can run only after onCreateView, because it reads binding and viewLifecycleOwner.
     */
    override fun setUpUI() {
        // Apply the window insets as margins of the list and consume them
        ViewCompat.setOnApplyWindowInsetsListener(binding.containersList) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = insets.top
            params.leftMargin = insets.left
            params.rightMargin = insets.right
            v.layoutParams = params
            // Consuming the insets stops them from reaching the list's children as well.
            WindowInsetsCompat.CONSUMED
        }

        // Without a base activity or permission manager the layout manager is still set, but no
        // adapter is created or attached.
        binding.containersList.layoutManager = LinearLayoutManager(context)
        (baseMvpActivity)?.let { activity ->
            permissionManager?.let { permissionManager ->
                listAdapter = DashboardAdapter(
                    activity = activity,
                    viewLifecycleOwner = viewLifecycleOwner,
                    headerListener = this,
                    listener = this,
                    containers = dashboardContainers.containers,
                    permissionManager = permissionManager,
                    activityStarter = this,
                    dashboardPreferenceStorage = dashboardPreferenceStorage
                )
                // The list takes this adapter only here, which is also where listAdapter is first
                // initialised.
                binding.containersList.adapter = listAdapter
            }
        }
    }

    override fun showBusinessProfileFeedback() {
        // create may return null, in which case no bar is shown; otherwise it appears after a two
        // second delay.
        FeedbackBar.create(requireActivity(), FeedbackType.BUSINESS_PROFILE_DASHBOARD, binding.root)
            ?.showAfter(2.seconds)
    }

    override fun showChatBadgedDashboardIcon() {
        listAdapter.updateChatIcon(showIcon = true, showBadge = true)
    }

    override fun showChatDashboardIcon() {
        listAdapter.updateChatIcon(showIcon = true, showBadge = false)
    }

    override fun showChatView() {
        // Opens the general chat, not one tied to a context.
        startActivity(chatMessageNav.navigateToCebaChat(contextualChat = false))
    }

    override fun showFeedback() {
        // Same two-second delayed bar as the business profile variant, with the plain dashboard
        // feedback type.
        FeedbackBar.create(requireActivity(), FeedbackType.DASHBOARD, binding.root)?.showAfter(2.seconds)
    }

    override fun showHelp() {
        openLink("cba.fenletra.phone://help?type=home")
    }

    override fun showHelpBadgedIcon() {
        listAdapter.updateHelpIcon(showHelpIcon = true, showBadge = true)
    }

    override fun showInbox() {
        startActivity(myNotificationsNav.createNotificationFeedFlowIntent(requireContext()))
    }

    override fun showItems(items: ArrayList<DashboardContainerModel>) {
        listAdapter.setItems(items)
    }

    override fun showLogOffButton(
        customerName: String,
        isYellowButton: Boolean,
        profileName: String?,
        showProfileName: Boolean
    ) {
        // Only the welcome text and the showProfileName flag reach the header.
        listAdapter.updateHeaderLoginStatus(
            welcomeMessage = getAuthenticatedWelcomeMessage(customerName, profileName, showProfileName),
            showProfileName = showProfileName
        )
    }

    override fun showOnboardingInfoScreen() {
        // Opens the feature information deeplink with isSsoStepUp set to false.
        openLink(
            url = "example.app://featureinformation?isDismissible=true",
            isSsoStepUp = false
        )
    }

    override fun showProfile() {
        dashboardActivity?.showProfile()
    }

    override fun showProfileIcon(profileIcon: HeaderTileView.HeaderTileProfileIcon) {
        listAdapter.updateProfileIcon(profileIcon)
    }

    override fun showTapAndPay() {
        // The wallet switch decides the destination: the dashboard's tap and pay screen when the
        // uplift is enabled, otherwise the tokenisation flow.
        if (walletSwitch.isWalletUpliftEnabled) {
            startActivity(
                dashboardOutbound.createTapAndPayIntent(requireContext())
            )
        } else {
            startActivity(
                tokenisationNav.createTokenisationIntent()
            )
        }
    }

    override fun showUniversalSearch() {
        dashboardActivity?.showUniversalSearch()
    }

    override fun showYello() {
        dashboardActivity?.onYelloTierClicked()
    }

    override fun updateBadge(showBadge: Boolean) {
        listAdapter.updateBadge(showBadge)
    }

    override fun updateHelpIcon() {
        listAdapter.updateHelpIcon(showHelpIcon = true)
    }

    override fun updateInboxIconWithBadge(badgeCount: Int?) {
        // A null count leaves the inbox icon as it is; 3 shows the icon with a badge, and 0 shows
        // it without one.
        badgeCount?.let { unreadMessagesCount ->
            listAdapter.updateInboxIcon(showIcon = true, showBadge = unreadMessagesCount > 0)
        }
    }

    override fun updateProfilesQuickSwitchButton(profileState: ProfileState) {
        listAdapter.updateProfilesQuickSwitch(profileState)
    }

    override fun updateSearchSuggestionHints(hints: List<StringResource>) {
        listAdapter.updateSearchHints(hints)
    }

    override fun updateTapAndPayIcon() {
        // The tap and pay icon shows only on devices that report HCE capability.
        listAdapter.updateTapAndPayIcon(showTapAndPayIcon = deviceUtils.isHceCapable)
    }

    override fun updateYelloEligibilityTier(eligibleForYello: Boolean, yelloContent: YelloTierContent?) {
        listAdapter.updateYelloEligibilityTier(eligibleForYello, yelloContent)
    }

    /**
     * With showProfileName set, the message is just the profile name (empty when null) and
     * customerName is not used; otherwise the customer name is formatted into the welcome string.
     */
    private fun getAuthenticatedWelcomeMessage(
        customerName: String,
        profileName: String?,
        showProfileName: Boolean
    ) = if (showProfileName) {
        profileName ?: ""
    } else {
        getString(R.string.dashboard_logged_on_welcome_message, customerName)
    }

    override fun announceProfileSwitched(currentProfileState: ProfileState) {
        // Delegates the profile switch announcement to appProfilesUtils with the new profile
        // state.
        appProfilesUtils.announceProfileSwitched(currentProfileState)
    }
}
