/*
 * Renders the profile screen from the view model's state and turns each user action into a
 * ProfileUiEvent sent back to that view model. Boolean flags in the state decide whether the
 * log-off dialog, the image prompt sheet or the image options sheet is shown. One-shot values, a
 * copied client number and an image-updated flag, are handled by effects that act and then send a
 * reset event. A new profile image comes from the gallery or the camera. The camera path asks for
 * permission first, and both paths pass through the caller's crop step before a SaveProfileImage
 * event carries the cropped Uri.
 */
package com.fenletra.profile.ui.profile.view

import android.Manifest
import android.content.ClipData
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.modals.BottomActionSheet
import com.fenletra.lumen.modals.BottomSheetItem
import com.fenletra.lumen.modals.ButtonStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.netbank.extensions.vibrate
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import com.fenletra.profile.ui.R as Resources
import com.fenletra.profile.ui.di.ProfileDependenciesProvider
import com.fenletra.profile.ui.profile.nav.navigateToAppVersion
import com.fenletra.profile.ui.profile.nav.navigateToDeeplink
import com.fenletra.profile.ui.profile.viewmodel.ProfileUiEvent
import com.fenletra.profile.ui.profile.viewmodel.ProfileUiState
import com.fenletra.profile.ui.profile.viewmodel.ProfileUpliftViewModel
import com.fenletra.profile.ui.profile.widgets.ProfileHeaderItem
import java.io.File

/**
 * Routes onDismissRequest to the cancel callback, so dismissing the dialog outside its buttons
 * reports the same event as pressing cancel.
 */
@Composable
fun LogOffDialog(
    onLogoffConfirm: () -> Unit,
    onLogOffCancelAction: () -> Unit
) {
    AlertDialog(
        heading = stringResource(Resources.string.profile_log_off_dialog_title),
        description = stringResource(Resources.string.profile_log_off_dialog_content),
        affirmativeAction = AlertDialogAction(
            label = stringResource(id = BaseResources.string.btn_okay),
            action = onLogoffConfirm
        ),
        affirmativeButtonStyle = ButtonStyle.Primary,
        dismissiveAction = AlertDialogAction(
            label = stringResource(id = BaseResources.string.btn_cancel),
            action = onLogOffCancelAction
        ),
        dismissiveButtonStyle = ButtonStyle.Secondary,
        onDismissRequest = onLogOffCancelAction
    )
}

/**
 * Offers one acknowledge item; dismissing the sheet and clicking the item report separate
 * callbacks, so the view model can tell the two apart.
 */
@Composable
fun ProfileImagePromptBottomSheet(
    onProfileImagePromptClicked: () -> Unit,
    onProfileImagePromptDismissed: () -> Unit
) {
    BottomActionSheet(
        modifier = Modifier.testTag("profileImagePromptSheet"),
        onDismissRequest = onProfileImagePromptDismissed,
        heading = stringResource(id = Resources.string.profile_image_prompt_title),
        description = stringResource(id = Resources.string.profile_image_prompt_message),
        content = {
            BottomSheetItem(
                label = stringResource(id = BaseResources.string.ok_got_it),
                onClick = onProfileImagePromptClicked
            )
        }
    )
}

/**
 * onProfileImageCrop takes the picked or captured source Uri and a continuation, which it calls
 * with the cropped Uri; only that continuation sends SaveProfileImage.
 */
@Composable
internal fun ProfileScreen(
    viewModel: ProfileUpliftViewModel,
    onBackClicked: () -> Unit,
    onProfileImageCrop: (Uri, (Uri) -> Unit) -> Unit
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // changes during that time are seen only when the screen resumes.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val clipboard = LocalClipboard.current
    // Built once from the application context, so the provider holds no reference to the activity
    // and is not rebuilt on recomposition.
    val provider = remember { ProfileDependenciesProvider(context.applicationContext) }

    // Saveable because the activity can be recreated while the camera app is in front; the
    // TakePicture callback reads this Uri afterwards to find the written image.
    var tempImageUri by rememberSaveable { mutableStateOf<Uri?>(null) }

    // GetContent returns null when the user backs out, and that case is skipped without sending
    // any event.
    val getImageFromGallery = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        uri?.let {
            onProfileImageCrop(it) { croppedUri ->
                viewModel.onUiEvent(ProfileUiEvent.SaveProfileImage(croppedUri))
            }
        }
    }

    // TakePicture only reports whether it saved; the image itself was written to the Uri passed at
    // launch, which is why the callback reads tempImageUri.
    val takePicture = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { isSaved ->
        if (isSaved) {
            tempImageUri?.let { tempUri ->
                onProfileImageCrop(tempUri) { croppedUri ->
                    viewModel.onUiEvent(ProfileUiEvent.SaveProfileImage(croppedUri))
                }
            }
        }
    }

    // Deletes earlier capture files by name prefix, creates a fresh file such as
    // tmp_image_<random>.png in filesDir, and exposes it through FileProvider so the camera app
    // can write to it. Then it launches the camera and sends TakeNewPhotoAction straight after
    // launch, not after the camera returns a result.
    val capturePhotoAction: () -> Unit = {
        context.filesDir.listFiles { file -> file.name.startsWith(TEMP_IMAGE_NAME) }?.forEach { it.delete() }
        val tempImageFile = File.createTempFile(
            TEMP_IMAGE_NAME,
            ".png",
            context.filesDir
        ).apply {
            createNewFile()
            // deleteOnExit runs only on normal JVM shutdown. An Android process is usually killed
            // instead, so files left from earlier captures are removed before a new one is created.
            deleteOnExit()
        }

        tempImageUri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.document.provider",
            tempImageFile
        )

        tempImageUri?.let(takePicture::launch)

        viewModel.onUiEvent(ProfileUiEvent.TakeNewPhotoAction)
    }

    // If permission is denied, nothing happens and no event is sent; if it is granted, capture
    // starts at once.
    val requestCameraPermission = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) capturePhotoAction()
    }

    // Clipboard.setClipEntry is a suspend function, so it runs inside the effect. The effect
    // restarts only when the key changes, and the reset event lets the view model change the value
    // so that copying the same number again can trigger the effect again.
    LaunchedEffect(uiState.copiedClientNumber) {
        uiState.copiedClientNumber?.let {
            // The clip label is descriptive only; the copied text is the client number itself.
            val clip = ClipData.newPlainText("plain text", it)
            clipboard.setClipEntry(ClipEntry(clip))
            context.vibrate(COPY_VIBRATION_MS)
            viewModel.onUiEvent(ProfileUiEvent.ResetClientNumberCopy)
        }
    }

    // Runs on every change of the flag but only acts when it is true; the reset event lets the
    // view model return the flag to false so the next update is noticed.
    LaunchedEffect(uiState.profileImageUpdated) {
        if (uiState.profileImageUpdated) {
            context.vibrate(COPY_VIBRATION_MS)
            viewModel.onUiEvent(ProfileUiEvent.ResetProfileImageUpdatedStatus)
        }
    }

    // Every callback sends its event before any navigation. onSwitchProfileAction also calls
    // onBackClicked, so switching profile leaves this screen.
    ProfileScreenContent(
        uiState = uiState,
        onBackClicked = onBackClicked,
        onActionClicked = { deeplink, title ->
            viewModel.onUiEvent(
                ProfileUiEvent.ShowProfileAction(
                    title
                )
            )
            navigateToDeeplink(
                context.findActivity(),
                provider.deepLink,
                deeplink
            )
        },
        onAppVersionAction = {
            viewModel.onUiEvent(ProfileUiEvent.ShowAppVersionAction)
            navigateToAppVersion(context.findActivity(), provider.profileNav)
        },
        onClientNumberCopy = { viewModel.onUiEvent(ProfileUiEvent.ClientNumberCopyAction(it)) },
        onProfileImageAction = { viewModel.onUiEvent(ProfileUiEvent.ProfileImageAction) },
        onLogOffAction = { viewModel.onUiEvent(ProfileUiEvent.LogOffAction) },
        onSwitchProfileAction = {
            viewModel.onUiEvent(ProfileUiEvent.ProfileSwitchAction)
            onBackClicked()
        }
    )

    // These overlays stay in composition while their flags are true; their callbacks only send
    // events, so closing them depends on the view model changing the flag.
    if (uiState.showLogOffDialog) {
        LogOffDialog(
            onLogoffConfirm = { viewModel.onUiEvent(ProfileUiEvent.LogOffConfirmAction) },
            onLogOffCancelAction = { viewModel.onUiEvent(ProfileUiEvent.LogOffCancelAction) }
        )
    }

    if (uiState.showProfileImagePrompt) {
        ProfileImagePromptBottomSheet(
            onProfileImagePromptClicked = { viewModel.onUiEvent(ProfileUiEvent.ProfileImagePromptAction) },
            onProfileImagePromptDismissed = { viewModel.onUiEvent(ProfileUiEvent.ProfileImagePromptDismiss) }
        )
    }

    if (uiState.showProfileSelectionSheet) {
        // Remove is offered only when the state holds an image Uri.
        SetProfileImageBottomSheet(
            showRemoveImage = uiState.profileImageUri != null,
            onChooseExistingPhotoClick = {
                getImageFromGallery.launch("image/*")
                viewModel.onUiEvent(ProfileUiEvent.ChooseExistingPhotoAction)
            },
            onTakeNewPhotoClick = {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    // Permission is already held, so capture starts without a prompt.
                    capturePhotoAction.invoke()
                } else {
                    // Capture starts from the permission result callback only if the user grants
                    // access.
                    requestCameraPermission.launch(Manifest.permission.CAMERA)
                }
            },
            onRemoveProfileImageClick = { viewModel.onUiEvent(ProfileUiEvent.RemoveProfileImageAction) },
            onProfileImageOptionsDismissed = {
                viewModel.onUiEvent(ProfileUiEvent.ProfileImageOptionsDismiss)
            }
        )
    }
}

/**
 * Stateless: it reads uiState and forwards callbacks, so it can be composed without the view
 * model. The list holds the header at position 0, followed by the profile items.
 */
@Composable
fun ProfileScreenContent(
    uiState: ProfileUiState,
    onBackClicked: () -> Unit,
    onActionClicked: (deepLink: String, title: String) -> Unit,
    onAppVersionAction: () -> Unit,
    onClientNumberCopy: (clientNumber: String) -> Unit,
    onProfileImageAction: () -> Unit,
    onLogOffAction: () -> Unit,
    onSwitchProfileAction: () -> Unit
) {
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked
    ) { paddingValues ->
        val scrollState = rememberLazyListState()

        // consumeWindowInsets marks the scaffold padding as used, so descendants that apply window
        // insets do not add the same space again.
        LazyColumn(
            contentPadding = paddingValues,
            state = scrollState,
            modifier = Modifier
                .testTag("profileList")
                .consumeWindowInsets(paddingValues)
        ) {
            item {
                // A null profileName falls back to the generic profile title string.
                ProfileHeaderItem(
                    modifier = Modifier.lazyListItemPosition(0),
                    title = uiState.profileName ?: stringResource(Resources.string.profile_title),
                    uri = uiState.profileImageUri,
                    showEditIcon = uiState.profileImageEnabled,
                    onProfileImageAction = onProfileImageAction,
                    onLogOffAction = onLogOffAction,
                    showSwitchProfile = uiState.showProfileSwitch,
                    onSwitchProfileAction = onSwitchProfileAction
                )
            }

            // Runs inside the LazyColumn builder, so the items it adds follow the header in the
            // same scrolling list.
            personalProfileItems(
                profileItems = uiState.profileListItems,
                onDeeplinkAction = onActionClicked,
                onAppVersionAction = onAppVersionAction,
                onClientNumberCopy = onClientNumberCopy
            )
        }
    }
}

@Composable
fun ProfileScreenPreview() {
    FenletraTheme {
    }
}

/**
 * Always shows the choose and take options; the remove option is added only when showRemoveImage
 * is true.
 */
@Composable
fun SetProfileImageBottomSheet(
    showRemoveImage: Boolean,
    onChooseExistingPhotoClick: () -> Unit,
    onTakeNewPhotoClick: () -> Unit,
    onRemoveProfileImageClick: () -> Unit,
    onProfileImageOptionsDismissed: () -> Unit
) {
    BottomActionSheet(
        modifier = Modifier.testTag("profileImageBottomSheet"),
        onDismissRequest = onProfileImageOptionsDismissed,
        heading = stringResource(id = Resources.string.profile_set_profile_photo_title),
        content = {
            BottomSheetItem(
                label = stringResource(id = Resources.string.profile_choose_existing_photo),
                onClick = onChooseExistingPhotoClick
            )
            BottomSheetItem(
                label = stringResource(id = Resources.string.profile_take_new_photo),
                onClick = onTakeNewPhotoClick
            )
            if (showRemoveImage) {
                BottomSheetItem(
                    label = stringResource(id = Resources.string.profile_remove_photo),
                    onClick = onRemoveProfileImageClick
                )
            }
        }
    )
}

/**
 * Used for both the copy feedback and the image-updated feedback, so changing it affects both.
 */
private const val COPY_VIBRATION_MS = 250L
/**
 * Serves as both the createTempFile prefix and the filter for deleting old captures, so the two
 * uses must stay in step; createTempFile also requires a prefix of at least three characters.
 */
private const val TEMP_IMAGE_NAME = "tmp_image_"
