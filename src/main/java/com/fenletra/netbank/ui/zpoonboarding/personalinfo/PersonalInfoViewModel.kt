/*
 * Drives a screen that collects a title and names, including an optional second set of names, and
 * stores them in the shared ZeroProductOriginationModel. On creation it loads page content, the
 * model's stored personal details and two flag values into a fresh state. If anything in that
 * block throws, it falls back to an error state. Next and save events write the entered names
 * through savePersonalInfo and then store the first name separately. LoadUpdatedData pulls the
 * model's current details back into the state.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.business.zpoonboarding.model.AdditionalNames
import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOMiddleNameUpliftFlag
import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOPersonalDetailsUpliftFlag
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.analytics.PersonalInfoAnalytics
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.PersonalInfo
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.PersonalInfoContract.PersonalInfoScreenState
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.PersonalInfoContract.PersonalInfoScreenUiEvent
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.PersonalInfoContract.PersonalInfoScreenUiEvent.LoadUpdatedData
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.PersonalInfoContract.PersonalInfoScreenUiEvent.OnPersonalInfoNextAction
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.PersonalInfoContract.PersonalInfoScreenUiEvent.SaveInfo
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.PersonalInfoContract.PersonalInfoScreenUiEvent.TrackBackButtonClick
import javax.inject.Inject
import kotlinx.coroutines.launch

class PersonalInfoViewModel @Inject constructor(
    private val zpoModel: ZeroProductOriginationModel,
    private val analytics: PersonalInfoAnalytics,
    private val savedStateHandle: SavedStateHandle,
    private val zpoPersonalDetailsUpliftFlag: ZPOPersonalDetailsUpliftFlag,
    private val zpoMiddleNameUpliftFlag: ZPOMiddleNameUpliftFlag
) : BaseStateViewModel<PersonalInfoScreenState, PersonalInfoScreenUiEvent>(
    initialState = PersonalInfoScreenState(
        isLoading = true
    )
) {

    init {
        // A missing saved value gives false; the nullable toBoolean returns true only for "true",
        // ignoring case.
        val isEditDetailsRoute =
            savedStateHandle.get<String>("IsEditDetailsRouteKey").toBoolean()
        viewModelScope.launch {
            try {
                // Page content and personal details are read inside the coroutine, so the initial
                // isLoading state shows until both are in hand or an exception occurs.
                val pageContent = zpoModel.getPageContentFor(pageKey = MANUAL_ENTRY_PAGE_KEY)
                val personalDetails = zpoModel.personalDetails

                // The state is rebuilt from scratch, and both flag variations are read only here;
                // no later event re-reads them, so the state keeps the values seen at load.
                updateViewState {
                    PersonalInfoScreenState(
                        isLoading = false,
                        content = pageContent,
                        personalDetailsData = personalDetails,
                        isEditDetailsRoute = isEditDetailsRoute,
                        isPersonalDetailsUpliftEnabled = zpoPersonalDetailsUpliftFlag.variation(),
                        isMiddleNameUpliftEnabled = zpoMiddleNameUpliftFlag.variation()
                    )
                }
                analytics.trackPageShown(pageContent.analyticsPage)
            } catch (e: Exception) {
                // An exception from content loading, a flag read or trackPageShown lands here; the
                // state keeps its other fields and gains isLoading false and isError true.
                updateViewState { currentViewState ->
                    currentViewState.copy(
                        isLoading = false,
                        isError = true
                    )
                }
            }
        }
    }

    /**
     * Builds the additional-names list, with the middle name optional. For example, ("Ann", null,
     * "Lee") gives a one-item list, while (null, "B", "Lee") gives null and the middle name is
     * dropped.
     */
    private fun getAdditionalName(
        firstName: String?,
        middleName: String?,
        lastName: String?
    ): List<AdditionalNames>? = if (firstName != null && lastName != null) {
        // Exactly one entry is produced; there is no path here to more than one additional name.
        listOf(
            AdditionalNames(
                firstName,
                middleName,
                lastName
            )
        )
    } else {
        // A missing first or last name means no additional names are passed to the model at all.
        null
    }

    /**
     * Writes all name fields to the model together; middleNameToggleState carries the middle-name toggle
     * state.
     */
    private fun savePersonalInfo(personalInfo: PersonalInfo) {
        // Title, names, additional names and the toggle state go to the model in one call, so they
        // are stored as a single set.
        zpoModel.setPersonalDetails(
            title = personalInfo.title,
            firstName = personalInfo.firstName,
            middleName = personalInfo.middleName,
            lastName = personalInfo.lastName,
            additionalNames = getAdditionalName(
                firstName = personalInfo.additionFirstName,
                middleName = personalInfo.additionMiddleName,
                lastName = personalInfo.additionalLastName
            ),
            middleNameToggleState = personalInfo.middleNameToggleState
        )
    }

    override fun onUiEvent(uiEvent: PersonalInfoScreenUiEvent) {
        when (uiEvent) {
            is OnPersonalInfoNextAction -> {
                // The next and save branches make the same model calls in the same order; they
                // differ only by this analytics call.
                analytics.trackInteractionWithTag(tag = uiEvent.analyticsTag)
                savePersonalInfo(personalInfo = uiEvent.personalInfo)
                // The first name is saved again on its own, after the full details have been
                // written.
                zpoModel.saveCustomerFirstName(uiEvent.personalInfo.firstName)
            }

            is SaveInfo -> {
                savePersonalInfo(personalInfo = uiEvent.personalInfo)
                zpoModel.saveCustomerFirstName(uiEvent.personalInfo.firstName)
            }

            TrackBackButtonClick -> analytics.trackInteractionBack()

            LoadUpdatedData -> {
                // Nothing changes when the model holds no personal details, so fields already in
                // the state stay as they are.
                zpoModel.personalDetails?.let { personalDetails ->
                    updateViewState { currentViewState ->
                        currentViewState.copy(personalDetailsData = personalDetails)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Key passed to getPageContentFor to pick this screen's content.
         */
        private const val MANUAL_ENTRY_PAGE_KEY = "manual-entry-get-to-know-you-better"
    }
}
