package com.fenletra.profile.commonui.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModel
import com.fenletra.profile.business.ProfileModel
import com.fenletra.profile.commonui.R
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.Profile
import com.fenletra.profileswitching.business.api.domain.ProfileState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

/**
 * State of the profile top app bar: the profile image, whether a help message is unread, and the
 * name of the current app profile for the profile switch.
 */
class ProfileTopAppBarViewModel @Inject constructor(
    profileModel: ProfileModel,
    private val asyncMessageModel: AsyncMessageModel,
    private val appProfileModel: AppProfilesModel
) : ViewModel() {

    val imageFlow: StateFlow<Uri?> = profileModel.getProfileImageFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * A failed check shows no unread badge.
     */
    val hasUnreadMessage: Flow<Boolean?> = flow<Boolean?> {
        emit(asyncMessageModel.unreadMessage.await())
    }.catch { error ->
        Timber.w(error, "Error checking unread messages")
        emit(false)
    }

    /**
     * The name of the current app profile, or null (no switch) while the customer has no app
     * profiles.
     */
    val appProfileNameFlow: Flow<Int?> = appProfileModel.currentProfileStateFlow.map { state ->
        when (state) {
            is Profile -> R.string.profile_common_ui_top_app_bar_business_profile_name
            ProfileState.PersonalProfile -> R.string.profile_common_ui_top_app_bar_personal_profile_name
            ProfileState.NoProfile -> null
        }
    }

    fun switchAppProfile() {
        viewModelScope.launch {
            try {
                appProfileModel.switchProfile()
            } catch (e: IllegalStateException) {
                Timber.w(e, "Error switching app profile")
            }
        }
    }
}
