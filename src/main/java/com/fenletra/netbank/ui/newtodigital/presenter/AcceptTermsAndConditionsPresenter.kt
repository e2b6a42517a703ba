/*
 * Drives the accept-terms screen: it chooses which terms to show, records page and link analytics,
 * and on agreement registers the device through the model. Agreement checks the request's tncId
 * first, then tracks the accept milestone, shows progress and subscribes to registerDevice. The
 * success callback picks a dashboard from the stored flag, and model-reported errors or thrown
 * errors are tracked as error-response and surfaced. Both the success and error paths hide the
 * progress dialog that performRegistration showed.
 */
package com.fenletra.netbank.ui.newtodigital.presenter

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.newtodigital.model.DeviceRegistrationModelRequest
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel
import com.fenletra.netbank.business.newtodigital.model.dto.ModelResponse
import com.fenletra.netbank.business.newtodigital.model.dto.RegisterDevice
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.ui.newtodigital.analytics.NewToDigitalAnalytics.ACCEPT_TNC_ACTION_ACCEPT_TNC
import com.fenletra.netbank.ui.newtodigital.analytics.NewToDigitalAnalytics.ACCEPT_TNC_ACTION_DECLINE_TNC
import com.fenletra.netbank.ui.newtodigital.analytics.NewToDigitalAnalytics.ACCEPT_TNC_ACTION_ELECTRONIC_BANKING
import com.fenletra.netbank.ui.newtodigital.analytics.NewToDigitalAnalytics.ACCEPT_TNC_ACTION_ERROR
import com.fenletra.netbank.ui.newtodigital.analytics.NewToDigitalAnalytics.ACCEPT_TNC_ACTION_FINANCIAL_SERVICES
import com.fenletra.netbank.ui.newtodigital.analytics.NewToDigitalAnalytics.ACCEPT_TNC_MILESTONE
import com.fenletra.netbank.ui.newtodigital.analytics.NewToDigitalAnalytics.ACCEPT_TNC_PAGE_NAME
import com.fenletra.netbank.ui.newtodigital.analytics.NewToDigitalAnalytics.NEW_TO_DIGITAL_SECTION
import com.fenletra.netbank.ui.newtodigital.analytics.NewToDigitalAnalytics.NEW_TO_DIGITAL_SUB_SECTION
import com.fenletra.netbank.ui.newtodigital.view.AcceptTermsAndConditionsView
import com.fenletra.storage.DataStorage
import javax.inject.Inject

class AcceptTermsAndConditionsPresenter @Inject constructor(
    private val newToDigitalModel: NewToDigitalModel,
    @AppPreferencesStorage private val storage: DataStorage,
    private val analytics: Analytics
) : BaseMvpPresenter<AcceptTermsAndConditionsView>() {

    /**
     * Asks the model whether the extra terms are required and shows either those or the standard
     * terms, never both.
     */
    fun onViewCreated() {
        if (newToDigitalModel.needsToAcceptExtraTnc()) {
            view.showExtraTnc()
        } else {
            view.showFenleTraTnc()
        }
    }

    fun onPageLoad() {
        val trackPageDto = TrackPageDto.Builder()
            .section(NEW_TO_DIGITAL_SECTION)
            .subSection(NEW_TO_DIGITAL_SUB_SECTION)
            .pageName(ACCEPT_TNC_PAGE_NAME)
            .build()

        analytics.trackPage(trackPageDto)
    }

    fun onFinancialServicesTnCClicked() {
        val trackInteractionDto = TrackInteractionDto.Builder()
            .section(NEW_TO_DIGITAL_SECTION)
            .subSection(NEW_TO_DIGITAL_SUB_SECTION)
            .pageName(ACCEPT_TNC_PAGE_NAME)
            .interactionWithoutIntPrefix(ACCEPT_TNC_ACTION_FINANCIAL_SERVICES)
            .build()
        analytics.trackInteraction(trackInteractionDto)

        view.showFinancialServicesTnc()
    }

    /**
     * Unlike the other two link handlers, this one records no interaction before opening its
     * section.
     */
    fun onFenletraAppTnCClicked() {
        view.showFenleTraAppSectionTnc()
    }

    fun onElectronicBankingTnCClicked() {
        val trackInteractionDto = TrackInteractionDto.Builder()
            .section(NEW_TO_DIGITAL_SECTION)
            .subSection(NEW_TO_DIGITAL_SUB_SECTION)
            .pageName(ACCEPT_TNC_PAGE_NAME)
            .interactionWithoutIntPrefix(ACCEPT_TNC_ACTION_ELECTRONIC_BANKING)
            .build()
        analytics.trackInteraction(trackInteractionDto)

        view.showElectronicBankingTnc()
    }

    /**
     * A null tncId means no terms identifier is available, so registration is not attempted and
     * the same terms error as declining is shown.
     */
    fun onAgreeClicked(deviceRegistrationModelRequest: DeviceRegistrationModelRequest) {
        if (deviceRegistrationModelRequest.tncId != null) {
            performRegistration(deviceRegistrationModelRequest)
        } else {
            view.showTncError()
        }
    }

    /**
     * Declining only tracks the event and shows the terms error; it does not call the model or
     * leave the screen.
     */
    fun onDeclineClicked() {
        val trackInteractionDto = TrackInteractionDto.Builder()
            .section(NEW_TO_DIGITAL_SECTION)
            .subSection(NEW_TO_DIGITAL_SUB_SECTION)
            .pageName(ACCEPT_TNC_PAGE_NAME)
            .interactionWithoutIntPrefix(ACCEPT_TNC_ACTION_DECLINE_TNC)
            .build()
        analytics.trackInteraction(trackInteractionDto)

        view.showTncError()
    }

    /**
     * The accept interaction and its milestone are tracked before the call, so they are recorded
     * even if registration later fails.
     */
    private fun performRegistration(data: DeviceRegistrationModelRequest) {
        val trackInteractionDto = TrackInteractionDto.Builder()
            .section(NEW_TO_DIGITAL_SECTION)
            .subSection(NEW_TO_DIGITAL_SUB_SECTION)
            .pageName(ACCEPT_TNC_PAGE_NAME)
            .interactionWithoutIntPrefix(ACCEPT_TNC_ACTION_ACCEPT_TNC)
            .milestone(ACCEPT_TNC_MILESTONE)
            .build()
        analytics.trackInteraction(trackInteractionDto)

        view.showProgressDialog()

        // The base class's subscribe runs the registration and routes a response to
        // onRegisterDevice and a thrown error to onRegisterDeviceError.
        subscribe(
            newToDigitalModel.registerDevice(data),
            { onRegisterDevice(it) },
            { onRegisterDeviceError(it) }
        )
    }

    /**
     * Success is decided by the response's isSuccessful flag, not by whether the call completed,
     * so a completed call can still end in showError.
     */
    private fun onRegisterDevice(it: ModelResponse<RegisterDevice>) {
        view.hideProgressDialog()
        if (it.isSuccessful) {
            // Reads the EnableEcv preference, which defaults to false when unset, so without the
            // flag the registered dashboard is shown.
            if (storage.get("EnableEcv", false)) {
                view.showEcvDashboard()
            } else {
                // broadcastMessages is passed as null when the response has no data.
                view.showRegisteredDashboard(it.data?.broadcastMessages)
            }
        } else {
            showError(it.errorMessage)
        }
    }

    /**
     * Tracks the error first, then gives the base class's handleException the first chance to
     * handle it, and only when that returns false falls back to the generic error.
     */
    private fun onRegisterDeviceError(e: Throwable) {
        val trackInteractionDto = TrackInteractionDto.Builder()
            .section(NEW_TO_DIGITAL_SECTION)
            .subSection(NEW_TO_DIGITAL_SUB_SECTION)
            .pageName(ACCEPT_TNC_PAGE_NAME)
            .interactionWithoutIntPrefix(ACCEPT_TNC_ACTION_ERROR)
            .build()
        analytics.trackInteraction(trackInteractionDto)

        view.hideProgressDialog()
        if (!handleException(e)) {
            view.showGenericErrorLegacy()
        }
    }

    private fun showError(errorMessage: String?) {
        val trackInteractionDto = TrackInteractionDto.Builder()
            .section(NEW_TO_DIGITAL_SECTION)
            .subSection(NEW_TO_DIGITAL_SUB_SECTION)
            .pageName(ACCEPT_TNC_PAGE_NAME)
            .interactionWithoutIntPrefix(ACCEPT_TNC_ACTION_ERROR)
            .build()
        analytics.trackInteraction(trackInteractionDto)

        // An error message that is null or empty falls back to the generic error, so the user
        // never sees a blank message.
        if (errorMessage.isNullOrEmpty()) {
            view.showGenericErrorLegacy()
        } else {
            view.showError(errorMessage)
        }
    }
}
