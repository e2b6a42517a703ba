/*
 * Holds the profile screen's state as an immutable data class implementing ViewState; every field
 * has a default, so ProfileUiState() gives an empty item list, null texts and all flags false, and
 * a new state can be built with copy().
 */
package com.fenletra.profile.ui.profile.viewmodel

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.ImmutableList

import android.net.Uri

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.profile.ui.profile.viewitem.ProfileUpliftItem

data class ProfileUiState(
    val profileListItems: ImmutableList<ProfileUpliftItem> = persistentListOf(),
    val copiedClientNumber: String? = null,
    val profileImageUri: Uri? = null,
    val profileImageEnabled: Boolean = false,
    val profileName: String? = null,
    val showProfileImagePrompt: Boolean = false,
    val showProfileSelectionSheet: Boolean = false,
    val showLogOffDialog: Boolean = false,
    val profileImageUpdated: Boolean = false,
    val showProfileSwitch: Boolean = false
) : ViewState
