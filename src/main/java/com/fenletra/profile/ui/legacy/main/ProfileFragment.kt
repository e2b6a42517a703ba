/*
 * Runs the legacy profile screen as the passive view of its presenter. onCreateView builds the
 * collapsing header around the card list and routes header clicks to the presenter. onViewCreated
 * then asks the presenter to fill the screen, and the presenter answers through the view methods
 * below. Dialogs are told apart by the ids in the companion, and their results come back through
 * onDialogActionClicked and onDialogCancelled. Choosing a photo goes from the options dialog to
 * the gallery or the camera, then to the crop screen through navigation, and a fragment result
 * brings the image back to be saved and shown.
 */
package com.fenletra.profile.ui.legacy.main

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.dialog.picker.DialogPicker
import com.fenletra.netbank.extensions.vibrate
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBar
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.databinding.FragmentProfileBinding
import com.fenletra.profile.ui.legacy.adapter.ProfileAdapter
import com.fenletra.profile.ui.legacy.view.ProfileHeaderLayout
import com.fenletra.profile.ui.legacy.viewitem.ProfileItem
import com.fenletra.profile.ui.theme.viewitem.ThemeItemType
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.profileswitching.ui.api.AppProfilesUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import com.fenletra.netbank.ui.base.R as BaseR

/**
 * The legacy profile screen: a collapsing [ProfileHeaderLayout] (name, profile image, switch
 * profile and log off buttons) over the list of profile cards, driven by [ProfileFragmentPresenter].
 */
@AndroidEntryPoint
internal class ProfileFragment :
    Hilt_ProfileFragment<ProfileFragmentView, ProfileFragmentPresenter>(),
    ProfileFragmentView,
    DialogHandler {

    /**
     * Hilt fills this during attach, and createPresenter returns this same instance to the base
     * class.
     */
    @Inject
    lateinit var profileFragmentPresenter: ProfileFragmentPresenter

    @Inject
    lateinit var appProfilesUtils: AppProfilesUtils

    /**
     * Set only between onCreateView and onDestroyView; every use goes through ?., so presenter
     * callbacks outside that window do nothing.
     */
    private var header: ProfileHeaderLayout? = null

    private var profileAdapter: ProfileAdapter? = null

    /**
     * Kept so dismissLogOffDialog can close the dialog that showLogOffDialog opened; it is null
     * when no log off dialog is tracked.
     */
    private var logOffDialog: DialogConfirmation? = null

    /** Where the camera writes the photo; read back when the capture reports success. */
    private var tempImageUri: Uri? = null

    /**
     * All three launchers are created as property initializers because activity result launchers
     * must be registered before the fragment is started. The picked uri, null when the user picks
     * nothing, goes to the presenter unchanged.
     */
    private val imageGalleryLauncher =
        registerForActivityResultForExternalNav(ActivityResultContracts.GetContent()) { uri ->
            presenter.cropProfileImage(uri)
        }

    /**
     * isSaved is false when the camera is cancelled, and then the photo is not cropped.
     */
    private val takePictureLauncher =
        registerForActivityResultForExternalNav(ActivityResultContracts.TakePicture()) { isSaved ->
            if (isSaved) {
                // Reads the uri that capturePhoto stored just before it launched the camera.
                presenter.cropProfileImage(tempImageUri)
            }
        }

    /**
     * Once the permission is granted the capture starts at once; a denial does nothing.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                capturePhoto()
            }
        }

    override fun createPresenter(): ProfileFragmentPresenter = profileFragmentPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result pairs the header binding with the inflated fragment_profile view, which sits
        // inside the header layout.
        val pair = ProfileHeaderLayout.inflateFragment(
            inflater = inflater,
            container = container,
            activity = requireActivity() as AppCompatActivity,
            layoutRes = R.layout.fragment_profile,
            titleResId = R.string.profile_title
        )
        val headerLayout = pair.fragmentProfileHeaderBinding.profileHeader
        headerLayout.setLogOffClickListener { presenter.onLogOffClicked() }
        headerLayout.setSwitchProfileActionListener { presenter.switchAppProfileAndClearNotifications() }
        header = headerLayout

        // The list binding is bound to the inner view, not to the header root returned below.
        val listBinding = FragmentProfileBinding.bind(pair.inflatedView)
        profileAdapter = ProfileAdapter(presenter)
        listBinding.profileList.layoutManager = LinearLayoutManager(requireContext())
        listBinding.profileList.adapter = profileAdapter

        // The header root is returned as the fragment view so the collapsing header wraps the
        // list.
        return pair.fragmentProfileHeaderBinding.root
    }

    /**
     * header and profileAdapter were set in onCreateView, so the view methods the presenter calls
     * from here reach real views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
        presenter.enableProfileImageIfRequired()
        presenter.setProfileList()
        presenter.setProfileHeader()
        presenter.showProfileImageIfRequired()
    }

    /**
     * Cleared before super so that presenter callbacks arriving after the view is gone hit the
     * null checks.
     */
    override fun onDestroyView() {
        header = null
        profileAdapter = null
        super.onDestroyView()
    }

    override fun setName(name: String) {
        header?.expandedTitle = name
    }

    override fun setBoltProfileIcon() {
        header?.setBoltProfileIcon()
    }

    override fun setFallBackCustomerName() {
        header?.expandedTitle = getString(R.string.profile_title)
    }

    override fun setHeaderView(showSwitchProfileButton: Boolean) {
        header?.setHeaderView(showSwitchProfileButton)
    }

    /**
     * toMutableList always makes a new list, so adapter edits never alter the presenter's list.
     */
    override fun setProfileList(profileItems: List<ProfileItem>) {
        profileAdapter?.items = profileItems.toMutableList()
    }

    override fun showProfileImagePrompt() {
        showProfileImagePromptDialog(R.string.profile_image_prompt_title, R.string.profile_image_prompt_message)
    }

    override fun showBusinessProfileImagePrompt() {
        showProfileImagePromptDialog(
            R.string.business_profile_image_prompt_title,
            R.string.business_profile_image_prompt_message
        )
    }

    /**
     * Both prompts share one dialog id, so their OK button is handled the same way in
     * onDialogActionClicked.
     */
    private fun showProfileImagePromptDialog(titleRes: Int, messageRes: Int) {
        DialogConfirmation.newInstance(
            dialogId = DIALOG_ID_PROFILE_IMAGE_PROMPT,
            title = getString(titleRes),
            description = getString(messageRes),
            confirmationAction = DialogAction(id = ACTION_ID_OKAY, label = getString(BaseR.string.ok_got_it)),
            cancellationAction = DialogAction(
                id = ACTION_ID_CANCEL,
                label = getString(BaseR.string.btn_cancel),
                actionType = DialogAction.ActionType.CANCEL
            )
        ).show(this)
    }

    /**
     * The business and personal menus differ only in their dialog id; both offer the same options.
     */
    override fun showProfileImageOptions(showRemove: Boolean, isBusinessProfile: Boolean) {
        // Choose existing and take new are always offered; remove is appended only when showRemove
        // is true, so it is always the last entry.
        val actions = arrayListOf(
            DialogAction(id = ACTION_ID_CHOOSE_EXISTING, label = getString(R.string.profile_choose_existing_photo)),
            DialogAction(id = ACTION_ID_TAKE_NEW, label = getString(R.string.profile_take_new_photo))
        )
        if (showRemove) {
            actions.add(DialogAction(id = ACTION_ID_REMOVE, label = getString(R.string.profile_remove_photo)))
        }
        DialogActions.newInstance(
            dialogId = if (isBusinessProfile) DIALOG_ID_BUSINESS_IMAGE_OPTIONS else DIALOG_ID_IMAGE_OPTIONS,
            title = getString(R.string.profile_set_profile_photo_title),
            actions = actions
        ).show(this)
    }

    /**
     * cropProfileImage passes true here, so the device vibrates when a newly cropped image is set.
     */
    override fun showProfileImage(uri: Uri, vibrate: Boolean) {
        header?.setProfileImage(uri)
        if (vibrate) {
            context?.vibrate(SET_PROFILE_IMAGE_VIBRATION_MS)
        }
    }

    override fun enableProfileImage() {
        header?.setProfileImageClickListener { presenter.onProfileImageIconClick() }
    }

    /**
     * The dialog is stored before it is shown so that a later dismissLogOffDialog can close it.
     */
    override fun showLogOffDialog() {
        logOffDialog = DialogConfirmation.newInstance(
            dialogId = DIALOG_ID_LOG_OFF,
            title = getString(R.string.profile_log_off_dialog_title),
            description = getString(R.string.profile_log_off_dialog_content),
            confirmationAction = DialogAction(id = ACTION_ID_OKAY, label = getString(BaseR.string.btn_okay)),
            cancellationAction = DialogAction(
                id = ACTION_ID_CANCEL,
                label = getString(BaseR.string.btn_cancel),
                actionType = DialogAction.ActionType.CANCEL
            )
        ).also { it.show(this) }
    }

    override fun notifyLogOff() {
        activity?.finish()
    }

    override fun dismissLogOffDialog() {
        logOffDialog?.dismiss()
        logOffDialog = null
    }

    /**
     * popBackStack returns false when there is nothing to pop, and then the whole activity is
     * closed instead.
     */
    override fun navigateBack() {
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    override fun showAppVersionScreen() {
        startActivity(uiAppComponent.profileNav.createAppVersionIntent())
    }

    override fun showFeedback() {
        // The feedback bar needs a ViewGroup root to attach to; without one it is skipped. If it
        // is created, it appears after one second.
        val container = view as? ViewGroup ?: return
        FeedbackBar.create(requireActivity(), FeedbackType.PROFILE_FEEDBACK, container)?.showAfter(1.seconds)
    }

    override fun showThemePicker(currentThemeIndex: Int) {
        // The themes are listed in key order, and onDialogActionClicked rebuilds the same order to
        // turn the picked position back into a key. For example, with keys 0, 1 and 2 and
        // currentThemeIndex 1, position 1 is preselected. A key that matches no theme gives -1.
        val themes = ThemeItemType.entries.sortedBy { it.key }
        DialogPicker().apply {
            data = DialogPicker.Data(
                dialogId = DIALOG_ID_THEME,
                title = getString(R.string.profile_choose_theme_title),
                message = null,
                options = ArrayList(themes.map { getString(it.title) }),
                selectedPosition = themes.indexOfFirst { it.key == currentThemeIndex }
            )
        }.show(this)
    }

    override fun showProfileAction(actionDeeplink: String) {
        openDeeplink(actionDeeplink)
    }

    override fun openDeeplink(deeplink: String) {
        // Does nothing while baseMvpActivity is null.
        baseMvpActivity?.let { uiAppComponent.uiDeepLink.openDeepLink(it, deeplink) }
    }

    override fun openUnauthenticatedPage() {
        activity?.let {
            startActivity(uiAppComponent.dashboardNav.createUnauthenticatedIntent(it, true))
        }
    }

    override fun openImageGallery() {
        imageGalleryLauncher.launch(IMAGE_MIME_TYPE)
    }

    override fun openCameraForProfilePhoto() {
        // With the permission already granted the photo is captured at once; otherwise the
        // permission launcher asks and captures on grant.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            capturePhoto()
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * The camera app can't write to a plain file path, so the photo goes to a temp file in
     * filesDir exposed through the app's document FileProvider.
     */
    private fun capturePhoto() {
        val context = requireContext()
        // createTempFile puts generated characters between the prefix and the .png suffix, so each
        // capture gets a new file.
        val tempImageFile = File.createTempFile(TEMP_IMAGE_NAME, ".png", context.filesDir).apply {
            deleteOnExit()
        }
        // getUriForFile throws IllegalArgumentException if no provider with this authority covers
        // filesDir.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.document.provider", tempImageFile)
        tempImageUri = uri
        takePictureLauncher.launch(uri)
    }

    /**
     * The crop screen answers under [CropImageFragment.CROP_IMAGE] with the cropped image (or the
     * original one when cropping was cancelled), which is saved and shown.
     */
    override fun cropProfileImage(uri: Uri) {
        // The listener is registered before navigating so the crop result is not missed.
        // Registering again under the same key replaces the earlier listener, and a result without
        // a uri is ignored.
        setFragmentResultListener(CropImageFragment.CROP_IMAGE) { _, result ->
            BundleCompat.getParcelable(result, CropImageFragment.CROPPED_IMAGE_URI, Uri::class.java)?.let {
                presenter.saveProfileImage(it)
                showProfileImage(it, true)
            }
        }
        findNavController().navigate(ProfileFragmentDirections.actionProfileToCropImage(uri))
    }

    override fun copyNetbankClientNumber(clientNumber: String) {
        // Both the cast and the call are null-safe, so a detached fragment skips the copy; the
        // vibration is skipped too when there is no context.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard?.setPrimaryClip(ClipData.newPlainText(CLIPBOARD_LABEL, clientNumber))
        context?.vibrate(COPY_VIBRATION_MS)
    }

    override fun announceProfileSwitched(currentProfileState: ProfileState) {
        appProfilesUtils.announceProfileSwitched(currentProfileState)
    }

    override fun updateSettingsCardItem(item: ProfileItem.ProfileCardItemView) {
        profileAdapter?.updateSettingsCardItem(item)
    }

    override fun updatePersonalDetailItem(personalDetailItem: ProfileItem.PersonalViewItem) {
        profileAdapter?.updatePersonalDetailItem(personalDetailItem)
    }

    /**
     * Dispatches first by dialog id and then by action id; an action id not listed for a dialog is
     * ignored.
     */
    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        when (dialogId) {
            DIALOG_ID_LOG_OFF -> when (actionId) {
                ACTION_ID_OKAY -> presenter.onLogOffConfirmed()
                ACTION_ID_CANCEL -> presenter.onLogOffCancelled()
            }

            // Only OK continues. The prompt is marked as shown before the image click is replayed.
            DIALOG_ID_PROFILE_IMAGE_PROMPT -> if (actionId == ACTION_ID_OKAY) {
                presenter.setProfileImageClickShowPromptShown()
                presenter.onProfileImageClick()
            }

            DIALOG_ID_IMAGE_OPTIONS, DIALOG_ID_BUSINESS_IMAGE_OPTIONS -> when (actionId) {
                ACTION_ID_CHOOSE_EXISTING -> presenter.onChooseExistingImageAction()
                ACTION_ID_TAKE_NEW -> presenter.onTakeNewPhotoAction()
                ACTION_ID_REMOVE -> presenter.onRemoveProfilePhotoAction()
            }

            DIALOG_ID_THEME -> if (actionId == DialogPicker.SELECTION_CONFIRMED_ACTION_ID) {
                // A missing bundle ends handling here. getInt returns 0 for a missing key, and
                // getOrNull drops a position past the end of the list.
                val position = dialogBundle?.getInt(DialogPicker.SELECTED_OPTION_POSITION_KEY) ?: return
                ThemeItemType.entries.sortedBy { it.key }.getOrNull(position)?.let { presenter.setTheme(it.key) }
            }
        }
    }

    override fun onDialogCancelled(dialogId: Int, dialogBundle: Bundle?) {
        when (dialogId) {
            // Closing the photo options or the theme picker without a choice is reported to the
            // presenter; the other dialogs need nothing here.
            DIALOG_ID_IMAGE_OPTIONS, DIALOG_ID_BUSINESS_IMAGE_OPTIONS -> presenter.onProfileImageDialogDismissed()
            DIALOG_ID_THEME -> presenter.onThemeSelectCancel()
        }
    }

    /**
     * The dialog ids and action ids reuse the same numbers; an action id only has meaning together
     * with its dialog id.
     */
    companion object {
        private const val DIALOG_ID_LOG_OFF = 1
        private const val DIALOG_ID_PROFILE_IMAGE_PROMPT = 2
        private const val DIALOG_ID_IMAGE_OPTIONS = 3
        private const val DIALOG_ID_BUSINESS_IMAGE_OPTIONS = 4
        private const val DIALOG_ID_THEME = 5

        private const val ACTION_ID_OKAY = 1
        private const val ACTION_ID_CANCEL = 2
        private const val ACTION_ID_CHOOSE_EXISTING = 3
        private const val ACTION_ID_TAKE_NEW = 4
        private const val ACTION_ID_REMOVE = 5

        private const val IMAGE_MIME_TYPE = "image/*"
        private const val TEMP_IMAGE_NAME = "profile_image"
        private const val CLIPBOARD_LABEL = "netbank client number"
    }
}
