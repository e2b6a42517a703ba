package com.fenletra.profile.ui.legacy.main

import android.net.Uri
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.profile.ui.legacy.viewitem.ProfileItem
import com.fenletra.profileswitching.business.api.domain.ProfileState

/** Exposes methods to display the [ProfileFragment] view. */
interface ProfileFragmentView : BaseMvpView {

    /**
     * Set and show the name for the app profile.
     *
     * @param name the name to display.
     */
    fun setName(name: String)

    /** Set and show the bolt profile icon. */
    fun setBoltProfileIcon()

    /** Show the fallback customer name. */
    fun setFallBackCustomerName()

    /**
     * Set the header view.
     *
     * @param showSwitchProfileButton show the switch profile button if `true`.
     */
    fun setHeaderView(showSwitchProfileButton: Boolean)

    /**
     * Set the profile list to display.
     *
     * @param profileItems the items to display.
     */
    fun setProfileList(profileItems: List<ProfileItem>)

    /** Show the profile image prompt dialog. */
    fun showProfileImagePrompt()

    /** Show the business profile image prompt dialog. */
    fun showBusinessProfileImagePrompt()

    /**
     * Show a menu with a particular set of available/unavailable profile image options.
     *
     * @param showRemove show the remove photo option if `true`.
     * @param isBusinessProfile display a menu with a business profile if `true`, or the standard
     * profile image menu if `false`.
     */
    fun showProfileImageOptions(showRemove: Boolean, isBusinessProfile: Boolean)

    /**
     * Show the profile image.
     *
     * @param uri the image path.
     * @param vibrate vibrate device if `true`.
     */
    fun showProfileImage(uri: Uri, vibrate: Boolean)

    /** Enable setting a profile image. */
    fun enableProfileImage()

    /** Show a dialog for logging off. */
    fun showLogOffDialog()

    /** Notify that the user has logged off. */
    fun notifyLogOff()

    /** Dismiss an existing log off dialog. */
    fun dismissLogOffDialog()

    /** Navigate back. */
    fun navigateBack()

    /** Navigate to the version screen. */
    fun showAppVersionScreen()

    /** Display a feedback view. */
    fun showFeedback()

    /**
     * Show a theme picker.
     *
     * @param currentThemeIndex the index of the current theme.
     */
    fun showThemePicker(currentThemeIndex: Int)

    /**
     * Show a profile action to manage a profile.
     *
     * @param actionDeeplink the action deeplink.
     */
    fun showProfileAction(actionDeeplink: String)

    /**
     * Open a deeplink.
     *
     * @param deeplink a deeplink to open.
     */
    fun openDeeplink(deeplink: String)

    /** Open the unauthenticated page. */
    fun openUnauthenticatedPage()

    /** Pick a user profile image from the gallery. */
    fun openImageGallery()

    /** Take a picture to set a user profile image. */
    fun openCameraForProfilePhoto()

    /**
     * Crop the profile image at [uri].
     *
     * @param uri the path to the image.
     */
    fun cropProfileImage(uri: Uri)

    /**
     * Copy the netbank client number to clipboard.
     *
     * @param clientNumber the netbank client number.
     */
    fun copyNetbankClientNumber(clientNumber: String)

    /**
     * Announce that the active profile has been switched.
     *
     * @param currentProfileState the current profile state.
     */
    fun announceProfileSwitched(currentProfileState: ProfileState)

    /**
     * Update the card item.
     *
     * @param item the list item in focus to update.
     */
    fun updateSettingsCardItem(item: ProfileItem.ProfileCardItemView)

    /**
     * Update the personal detail item.
     *
     * @param personalDetailItem the personal detail item in focus to update.
     */
    fun updatePersonalDetailItem(personalDetailItem: ProfileItem.PersonalViewItem)
}
