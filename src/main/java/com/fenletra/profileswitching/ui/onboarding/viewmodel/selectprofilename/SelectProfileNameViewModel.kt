/*
 * Drives the profile-name onboarding screen, which starts as Loading and becomes Success once
 * entity info arrives. Typed text is mirrored into that state. Proceeding trims the name, then
 * checks emptiness, length and the injected validator in that order, and fires either one error
 * event or navigation to account selection. Back navigation picks its destination from the
 * multiple-entities flag stored with the entity info.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.selectprofilename

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.profileswitching.business.ProfileNameValidator
import com.fenletra.profileswitching.business.api.domain.BusinessEntity
import com.fenletra.profileswitching.business.api.domain.ProfileType
import com.fenletra.profileswitching.ui.analytics.BusinessProfileNameAnalytics
import javax.inject.Inject

internal class SelectProfileNameViewModel @Inject constructor(
    private val nameValidator: ProfileNameValidator,
    private val analytics: BusinessProfileNameAnalytics
) : BaseViewModel<SelectProfileNameViewState, SelectProfileNameEvent, SelectProfileNameIntention>(SelectProfileNameViewState.Loading) {

    private var hasMultipleEntities = false
    private val profileType: ProfileType = ProfileType.BUSINESS

    private lateinit var selectedEntity: BusinessEntity
    /**
     * Null until the user types or submits, so the first Success state shows the entity name as
     * the default; submitting stores the trimmed text, typing stores it raw.
     */
    private var profileName: String? = null

    override fun onIntention(intention: SelectProfileNameIntention) {
        return when (intention) {
            is SelectProfileNameIntention.ObtainEntityInfo -> handleObtainEntityInfo(intention)
            is SelectProfileNameIntention.ProceedWithName -> {
                handleProceedWithName(intention)
                // Tracked after the handler runs, whether the name passed validation or an error
                // event was fired.
                analytics.trackProfileNameCaptureNextButtonClicked()
            }
            is SelectProfileNameIntention.NavigateBack -> handleBackNavigation()
            is SelectProfileNameIntention.UpdateProfileName -> handleUpdateProfileName(intention)
        }
    }

    private fun handleBackNavigation() {
        return if (hasMultipleEntities)
            fireEvent(SelectProfileNameEvent.NavigateBackToSelectEntityScreen)
        else
            fireEvent(SelectProfileNameEvent.NavigateBackToCvpScreen)
    }

    private fun handleObtainEntityInfo(intention: SelectProfileNameIntention.ObtainEntityInfo) {
        // Only this handler sets the lateinit entity; reading it before this intention arrives
        // throws, so UpdateProfileName and a valid ProceedWithName depend on it coming first.
        selectedEntity = intention.selectedEntity
        hasMultipleEntities = intention.hasMultipleEntities
        analytics.trackBusinessProfileNamePageLoad()
        updateViewState {
            SelectProfileNameViewState.Success(
                entityName = selectedEntity.name,
                profileName = profileName ?: selectedEntity.name,
                hasMultipleEntities
            )
        }
    }

    private fun handleProceedWithName(intention: SelectProfileNameIntention.ProceedWithName) {
        // Trimming means "  Acme  " is checked and forwarded as "Acme", and input made only of
        // spaces counts as EmptyName.
        profileName = intention.profileName.trim()

        if (profileName.isNullOrBlank()) {
            fireEvent(SelectProfileNameEvent.ShowInvalidProfileNameError(ProfileNameValidationError.EmptyName))
        } else if (profileName!!.length > MAX_NAME_LENGTH) {
            fireEvent(SelectProfileNameEvent.ShowInvalidProfileNameError(ProfileNameValidationError.MaxCharacters))
        } else if (nameValidator.isValid(profileType = profileType, name = profileName!!)) {
            fireEvent(SelectProfileNameEvent.NavigateToSelectAccounts(profileName!!, selectedEntity))
        } else {
            fireEvent(SelectProfileNameEvent.ShowInvalidProfileNameError(ProfileNameValidationError.InvalidCharacters))
        }
    }

    private fun handleUpdateProfileName(intention: SelectProfileNameIntention.UpdateProfileName) {
        // Skips identical text so the state is not re-emitted; after a submit the stored value is
        // trimmed, so untrimmed field text then counts as a change.
        if (intention.profileName != profileName) {
            profileName = intention.profileName
            updateViewState {
                SelectProfileNameViewState.Success(
                    entityName = selectedEntity.name,
                    profileName = intention.profileName,
                    hasMultipleEntities
                )
            }
        }
    }

    companion object {
        // Longest profile name accepted before validation
        private const val MAX_NAME_LENGTH = 80
    }
}
