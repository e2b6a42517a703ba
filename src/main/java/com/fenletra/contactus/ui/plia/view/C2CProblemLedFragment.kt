/*
 * Runs a support menu screen where the user picks a problem and then reaches self-service links,
 * the phone dialer or a direct call. User actions go to the view model as intentions, and the view
 * model answers through handleViewState and handleEvent. handleViewState fills the one recycler
 * view from either of two adapters or opens a modal bottom sheet, and handleEvent navigates, opens
 * links, dials or shows a call error dialog. The menu item from the line-of-business state is kept
 * in parentMenuItem so that later bottom sheet clicks can be sent with it. onViewCreated must
 * assign navController before sending OnStart, because events that come back may navigate straight
 * away.
 */
package com.fenletra.contactus.ui.plia.view

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenletra.contactus.business.model.C2CProblemLedLvl3DisplayItem
import com.fenletra.contactus.business.model.ClickToCallV4MenuDisplayItem
import com.fenletra.contactus.business.model.PliaBottomSheetDisplayItem
import com.fenletra.contactus.data.repository.models.ClickToCallMenuItem
import com.fenletra.contactus.data.repository.models.MenuLOBActions
import com.fenletra.contactus.data.repository.models.MenuLineOfBusiness
import com.fenletra.contactus.ui.R
import com.fenletra.contactus.ui.databinding.FragmentClickToCallPliaMenuBinding
import com.fenletra.contactus.ui.plia.bottomsheet.PliaBottomSheetDialogHandler
import com.fenletra.contactus.ui.plia.bottomsheet.view.PliaModalBottomSheet
import com.fenletra.contactus.ui.plia.contract.C2CProblemLedMenuSelection
import com.fenletra.contactus.ui.plia.viewmodel.C2CProblemLedViewModel
import com.fenletra.contactus.ui.plia.viewutils.C2CPliaViewUtils
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.analytics.SupportPrioritySwitch
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.ui.base.R as BaseR
import dagger.hilt.android.AndroidEntryPoint

/**
 * Problem-led click-to-call menu screen.
 */
@AndroidEntryPoint
internal class C2CProblemLedFragment :
    Hilt_C2CProblemLedFragment<
        C2CProblemLedMenuSelection.UiState,
        C2CProblemLedMenuSelection.ViewModelEvent,
        C2CProblemLedMenuSelection.UserIntention,
        C2CProblemLedViewModel
        >(),
    ClickToCallMenuAdapter.Behaviour,
    C2CProblemLedMenuAdapter.Behaviour,
    CommonDialogs,
    DialogHandler,
    PliaBottomSheetDialogHandler,
    Deeplinking {

    // Assigned in onCreateView; every setup method writes to this binding's recycler view and
    // toolbar.
    private var viewBinding: FragmentClickToCallPliaMenuBinding by viewBinding()
    override val viewModel: C2CProblemLedViewModel by viewModels()

    // Unlike the problem-led adapter, this one gets its behaviour only when a section-level state
    // arrives.
    private val clickToCallMenuAdapter = ClickToCallMenuAdapter()
    private val c2CProblemLedMenuAdapter = C2CProblemLedMenuAdapter(behaviour = this)
    // Assigned in onViewCreated; a navigation event handled before then would throw
    // UninitializedPropertyAccessException.
    lateinit var navController: NavController
    // topicId decides the toolbar title; topicName is required whenever topicId is not
    // MENU_FIRST_LEVEL.
    val args: C2CProblemLedFragmentArgs by navArgs()
    // Replaced by each bottom-sheet state; the dismissal paths here do not reset it, and a
    // non-null value gates every sheet callback.
    private var pliaBottomSheet: PliaModalBottomSheet? = null
    // Set only by a line-of-business state with a non-null item and kept across later states;
    // while null, call and line-of-business clicks are dropped.
    private var parentMenuItem: ClickToCallMenuItem? = null

    // Registered as a field initializer, so it exists before the fragment starts, as the Activity
    // Result API requires. A denial does nothing; only a grant tells the view model, which can
    // then retry the call.
    private val requestSinglePermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // Permission is granted. Continue the action or workflow in your app.
                viewModel.onIntention(C2CProblemLedMenuSelection.UserIntention.PermissionGranted)
            }
        }

    // One-shot events from the view model; each branch hands off to a private helper.
    override fun handleEvent(event: C2CProblemLedMenuSelection.ViewModelEvent) {
        when (event) {
            is C2CProblemLedMenuSelection.ViewModelEvent.NavigateToNextLevel -> {
                moveToNextLevelMenuPage(event.menuItem)
            }
            is C2CProblemLedMenuSelection.ViewModelEvent.NavigateToSuccessPage -> {
                moveToSuccessPage(event.menuItem, event.isNavigationFromDeepLink)
            }
            is C2CProblemLedMenuSelection.ViewModelEvent.OpenSelfServiceLink -> {
                openLink(event.path)
            }
            is C2CProblemLedMenuSelection.ViewModelEvent.OpenDialer -> {
                openDialerWithPin(
                    phoneNumber = event.phoneNumber,
                    pin = event.pin
                )
            }
            is C2CProblemLedMenuSelection.ViewModelEvent.ShowCallUsErrorDialog -> {
                showCallCellErrorDialog(
                    event.errorHeading,
                    event.errorMessage,
                    event.phoneNumber
                )
            }
        }
    }

    // Every branch except Loading hides the progress dialog before it builds or shows anything.
    override fun handleViewState(viewState: C2CProblemLedMenuSelection.UiState) =
        when (viewState) {
            is C2CProblemLedMenuSelection.UiState.SetUpViewForLOBLvl -> {
                setUpViewForLOBnLvl(
                    viewState.isNavigationFromDeepLink,
                    viewState.menuItem,
                    viewState.menuList
                )
            }
            is C2CProblemLedMenuSelection.UiState.SetUpViewForSectionLvl -> {
                setUpViewForSectionLvl(
                    viewState.isNavigationFromDeepLink,
                    viewState.topicName,
                    viewState.menuList
                )
            }
            is C2CProblemLedMenuSelection.UiState.SetUpViewForBottomSheet -> {
                setUpViewForBottomSheet(
                    viewState.lobActionList,
                    viewState.menuLineOfBusiness,
                    viewState.isPriorityBadgeEnable,
                    viewState.prioritySwitch,
                    viewState.queueWaitTime
                )
            }
            is C2CProblemLedMenuSelection.UiState.Error -> {
                handleErrorState()
            }
            is C2CProblemLedMenuSelection.UiState.Loading -> {
                forceShowProgressDialog(this)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        viewBinding = FragmentClickToCallPliaMenuBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first title comes from the navigation args; deep-link states may replace it later
        // through setActionBar.
        C2CPliaViewUtils.setUpToolBar(
            fragment = this, toolbar = viewBinding.toolbarLayout.toolbar,
            pageTitle = getActionBarTitle()
        )
        viewBinding.root.applyEdgeToEdgePadding()

        navController = findNavController()

        // Starts loading; the view model answers with Loading and then a setup, bottom-sheet or
        // error state.
        viewModel.onIntention(
            C2CProblemLedMenuSelection.UserIntention.OnStart
        )
    }

    override fun menuItemClick(clickToCallMenuItem: ClickToCallMenuItem) {
        viewModel.onIntention(
            C2CProblemLedMenuSelection.UserIntention.MenuItemClick(clickToCallMenuItem)
        )
    }

    override fun maintenanceItemClick(pageIntent: String, phoneNumber: String) {
        // Maintenance items need no handling on this screen
    }

    // Routing uses only actionId, so dialogId is never read. OK on the generic error alert closes
    // the host activity. Call reads the number stored by showCallCellErrorDialog and opens the
    // dialer. Cancel, and any other id, does nothing.
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        when (actionId) {
            ERROR_DIALOG_DISMISS_ACTION_ID -> finishActivity()
            DIALOG_ACTION_CALL -> {
                if (actionBundle != null) {
                    val phoneNumber = actionBundle.getString(DIAL_PHONE_NUMBER)
                    if (phoneNumber != null) {
                        dialPhoneNumber(phoneNumber)
                    }
                }
            }
        }
    }

    // A null menuItem keeps the previous parentMenuItem. The title is set here only for deep
    // links, because normal navigation already set it from the args; a null titleCopy gives an
    // empty title.
    private fun setUpViewForLOBnLvl(
        isNavigationFromDeepLink: Boolean,
        menuItem: ClickToCallMenuItem?,
        menuList: List<C2CProblemLedLvl3DisplayItem>
    ) {
        hideProgressDialog(this)
        if (menuItem != null) {
            parentMenuItem = menuItem
            if (isNavigationFromDeepLink) {
                setActionBar(menuItem.titleCopy ?: "")
            }
        }
        // The adapter is attached again on every state, because the section-level state may have
        // put the other adapter on the same recycler view.
        viewBinding.recyclerView.adapter = c2CProblemLedMenuAdapter
        c2CProblemLedMenuAdapter.setData(menuList)
    }

    // Section-level menu; for deep links the topic name from the state replaces the args-based
    // title.
    private fun setUpViewForSectionLvl(
        isNavigationFromDeepLink: Boolean,
        topicName: String,
        menuList: List<ClickToCallV4MenuDisplayItem>
    ) {
        hideProgressDialog(this)
        if (isNavigationFromDeepLink) {
            setActionBar(topicName)
        }
        // The behaviour is set again on each call so that item clicks reach menuItemClick.
        clickToCallMenuAdapter.setBehaviour(this)
        viewBinding.recyclerView.adapter = clickToCallMenuAdapter
        clickToCallMenuAdapter.setData(menuList)
    }

    // Each call builds a new sheet and overwrites the reference to any earlier one; it is shown on
    // the parent fragment manager with no tag.
    private fun setUpViewForBottomSheet(
        lobActionList: List<PliaBottomSheetDisplayItem>,
        lineOfBusinessTitle: String,
        isPriorityBadgeEnable: Boolean,
        prioritySwitch: SupportPrioritySwitch,
        queueWaitTime: Int
    ) {
        hideProgressDialog(this)
        pliaBottomSheet = PliaModalBottomSheet(
            lobActionList,
            lineOfBusinessTitle,
            isPriorityBadgeEnable,
            prioritySwitch,
            queueWaitTime
        )
        pliaBottomSheet?.setHandler(this)
        pliaBottomSheet?.show(parentFragmentManager, null)
    }

    // The tracking intention is sent even when the call intention is skipped. The call needs both
    // a shown sheet and a stored parent item, and the !! relies on the check just above.
    override fun callUsNowButtonClick(menuLOBActions: MenuLOBActions, buttonTitle: String) {
        viewModel.onIntention(
            C2CProblemLedMenuSelection.UserIntention.TrackBottomSheetClick(buttonTitle)
        )

        if (pliaBottomSheet != null && parentMenuItem != null) {
            viewModel.onIntention(
                C2CProblemLedMenuSelection.UserIntention.CallUsButtonClick(
                    parentMenuItem!!, menuLOBActions
                )
            )
        }
    }

    // Tracked in every case; the sheet is dismissed before the link opens, and with no sheet the
    // link is not opened.
    override fun openDeepLinkPath(path: String, buttonTitle: String) {
        viewModel.onIntention(
            C2CProblemLedMenuSelection.UserIntention.TrackBottomSheetClick(buttonTitle)
        )

        if (pliaBottomSheet != null) {
            pliaBottomSheet?.dismiss()
            openLink(path)
        }
    }

    // ACTION_DIAL only fills in the dialer, so this path needs no call permission, unlike
    // openDialerWithPin.
    override fun openDialer(phoneNumber: String, buttonTitle: String) {
        viewModel.onIntention(
            C2CProblemLedMenuSelection.UserIntention.TrackBottomSheetClick(buttonTitle)
        )

        if (pliaBottomSheet != null) {
            pliaBottomSheet?.dismiss()
            dialPhoneNumber(phoneNumber)
        }
    }

    // The stored parent item goes with the chosen line of business so that the view model knows
    // which problem it belongs to.
    override fun lineOfBusinessClick(menuLob: MenuLineOfBusiness) {
        if (parentMenuItem != null) {
            viewModel.onIntention(
                C2CProblemLedMenuSelection.UserIntention.LineOfBusinessButtonClick(
                    parentMenuItem!!, menuLob
                )
            )
        }
    }

    override fun selfServiceButtonClick(buttonAction: String, title: String) {
        viewModel.onIntention(
            C2CProblemLedMenuSelection.UserIntention.SelfServiceButtonClick(buttonAction, title)
        )
    }

    // True when the call permission has not been granted yet
    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CALL_PHONE
        ) != PackageManager.PERMISSION_GRANTED
    }

    private fun dialPhoneNumber(phoneNumber: String) {
        // The dial URI comes from a formatted string resource with the number inserted; a missing
        // dialer app is swallowed so the screen stays as it is.
        val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse(getString(BaseR.string.action_call_intent, phoneNumber)))
        try {
            openExternalApp(fragment = this, intent = dialIntent)
        } catch (e: ActivityNotFoundException) {
            // No app on this device can dial.
        }
    }

    // ACTION_CALL places the call directly, so the permission is checked again here. If it is
    // missing, the permission is requested instead, and the call waits for the view model to react
    // to PermissionGranted.
    private fun dialPhoneNumberWithPin(phoneNumber: String, pin: String) {
        if (checkPermission()) {
            requestSinglePermission.launch(Manifest.permission.CALL_PHONE)
        } else {
            val dialIntent = Intent(Intent.ACTION_CALL).setData(
                Uri.parse(
                    getString(R.string.contact_us_click_to_call_intent, phoneNumber, pin)
                )
            )
            openExternalApp(fragment = this, intent = dialIntent)
        }
    }

    private fun showCallCellErrorDialog(
        errorHeading: String,
        errorMessage: String,
        phoneNumber: String
    ) {
        hideProgressDialog(this)
        // The message and the number are joined with no separator. The number also goes into the
        // Call action's bundle so that onDialogActionClicked can dial it.
        DialogConfirmation.newInstance(
            dialogId = DIALOG_CALL_CONFIRM,
            dialogBundle = null,
            title = errorHeading,
            description = errorMessage + phoneNumber,
            confirmationAction = DialogAction(
                id = DIALOG_ACTION_CALL,
                bundle = bundleOf(
                    DIAL_PHONE_NUMBER to phoneNumber
                ),
                label = getString(BaseR.string.btn_call)
            ),

            cancellationAction = DialogAction(
                id = DIALOG_ACTION_CANCEL,
                label = getString(BaseR.string.btn_cancel)
            )
        ).apply {
            // The user must pick Call or Cancel; back press and outside taps do not close the
            // dialog.
            isCancelable = false
        }.show(this)
    }

    private fun showErrorAlertDialog() {
        // Its only button uses ERROR_DIALOG_DISMISS_ACTION_ID, so tapping OK closes the whole
        // activity.
        DialogAlert.newInstance(
            title = getString(BaseR.string.generic_error_alert_dialog_title),
            message = getString(BaseR.string.generic_error_alert_dialog_message),
            dismissiveAction = DialogAction(
                id = ERROR_DIALOG_DISMISS_ACTION_ID,
                label = getString(HoneycombR.string.honeycomb_cta_ok),
                contentDescription = getString(BaseR.string.btn_okay)
            ),
            affirmativeAction = null
        ).show(this)
    }

    private fun openLink(path: String) {
        // The named arguments pick the Deeplinking openLink overload, not this one, so the call
        // does not recurse.
        openLink(
            fragment = this,
            url = path
        )
    }

    // When the fragment is detached, activity is null and nothing happens.
    private fun finishActivity() = activity?.finish()

    private fun moveToSuccessPage(
        clickToCallMenuItem: ClickToCallMenuItem,
        isNavigationFromDeepLink: Boolean
    ) {
        hideProgressDialog(this)
        // For deep links, popping up to the graph root inclusively clears the back stack, so back
        // leaves the flow instead of returning to a menu level.
        if (isNavigationFromDeepLink) {
            val options = NavOptions.Builder()
                .setPopUpTo(navController.graph.id, true)
                .build()
            navController.navigate(
                C2CProblemLedFragmentDirections.actionToMoveL4StaticPage(clickToCallMenuItem),
                options
            )
        } else {
            navController.navigate(
                C2CProblemLedFragmentDirections.actionToMoveL4StaticPage(
                    clickToCallMenuItem
                )
            )
        }
    }

    private fun moveToNextLevelMenuPage(clickToCallMenuItem: ClickToCallMenuItem) {
        // Null title or topic id become empty strings in the navigation args of the next level.
        navController.navigate(
            C2CProblemLedFragmentDirections.actionToMoveNextLevel(
                topicName = clickToCallMenuItem.titleCopy ?: "",
                topicId = clickToCallMenuItem.topicId ?: ""
            )
        )
    }

    private fun handleErrorState() {
        hideProgressDialog(this)
        showErrorAlertDialog()
    }

    private fun openDialerWithPin(phoneNumber: String, pin: String) {
        hideProgressDialog(this)
        // With no sheet shown, nothing happens: the dialer is not opened and no permission is
        // requested. The permission check here repeats the one inside dialPhoneNumberWithPin.
        pliaBottomSheet?.run {
            dismiss()
            if (checkPermission()) {
                requestSinglePermission.launch(Manifest.permission.CALL_PHONE)
            } else {
                dialPhoneNumberWithPin(phoneNumber = phoneNumber, pin = pin)
            }
        }
    }

    private fun getActionBarTitle(): String =
        if (MENU_FIRST_LEVEL == args.topicId) {
            getString(R.string.plia_default_heading)
        } else {
            args.topicName!!
        }

    private fun setActionBar(pageTitle: String) {
        (activity as NavigationHostActivity).title = pageTitle
    }

    companion object {
        /**
         * Action ids are matched in onDialogActionClicked; DIALOG_CALL_CONFIRM is only the dialog
         * id and is never matched.
         */
        private const val ERROR_DIALOG_DISMISS_ACTION_ID = 10
        private const val DIAL_PHONE_NUMBER = "phoneNumber"
        private const val MENU_FIRST_LEVEL = "0"
        private const val DIALOG_CALL_CONFIRM = 22
        private const val DIALOG_ACTION_CALL = 23
        private const val DIALOG_ACTION_CANCEL = 1
    }
}
