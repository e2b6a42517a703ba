/*
 * Handles the NetCode entry screen of new-to-digital registration. It checks the entered code and
 * then verifies it, resends one through the model or skips, and tells the view where to go next.
 * The skip, verify and resend actions record an analytics interaction on the enter-netcode page
 * before acting. Both model calls show a progress dialog, which the result callback hides.
 */
package com.fenletra.netbank.ui.newtodigital.presenter

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel
import com.fenletra.netbank.ui.newtodigital.view.NetCodeStepUpView
import javax.inject.Inject

internal class NetCodeStepUpPresenter @Inject constructor(
    private val newToDigitalModel: NewToDigitalModel,
    private val analytics: Analytics
) : BaseMvpPresenter<NetCodeStepUpView>() {

    /**
     * Reached only when skipping is allowed and no code was typed; the resulting navigation is
     * left to the view.
     */
    private fun onSkipClicked() {
        analytics.trackInteraction(TrackInteractionDto.Builder()
            .section("origination")
            .subSection("registration-new-to-digital")
            .pageName("enter-netcode")
            .interactionWithoutIntPrefix("without-netcode-click-next-button")
            .build()
        )
        view.showNetCodeSkipped()
    }

    /**
     * Uses isNullOrBlank, so a whitespace-only message also gets the generic error.
     */
    private fun showError(errorMessage: String?) {
        if (errorMessage.isNullOrBlank()) {
            view.showGenericErrorLegacy()
        } else {
            view.showErrorDialog(null, errorMessage, null)
        }
    }

    private fun verifyNetCode(netcode: String) {
        analytics.trackInteraction(TrackInteractionDto.Builder()
            .section("origination")
            .subSection("registration-new-to-digital")
            .pageName("enter-netcode")
            .interactionWithoutIntPrefix("with-netcode-click-next-button")
            .build()
        )
        view.showProgressDialog()
        subscribe(
            newToDigitalModel.verifyNetCode(netcode),
            consumer = {
                view.hideProgressDialog()
                if (it.isSuccessful) {
                    view.showNetCodeVerified()
                } else {
                    showError(it.errorMessage)
                }
            }
        )
    }

    fun onChangeNumberClicked() {
        view.showContactUs()
    }

    /**
     * Blank input skips only when canSkip is true; otherwise the code must be exactly NETCODE_SIZE
     * characters long. For example, blank input with canSkip false, or "12345" in either case,
     * shows the missing-code error, while "123456" is verified. Only the length is checked here,
     * not the characters.
     */
    fun onNextClicked(netCode: String?, canSkip: Boolean) {
        if (canSkip && netCode.isNullOrBlank()) {
            onSkipClicked()
        } else if (netCode != null && netCode.length == NETCODE_SIZE) {
            verifyNetCode(netCode)
        } else {
            view.showNetCodeMissingError()
        }
    }

    fun onPageLoad() {
        analytics.trackPage(TrackPageDto.Builder()
            .section("origination")
            .subSection("registration-new-to-digital")
            .pageName("enter-netcode")
            .build())
    }

    fun onResendNetCodeClicked() {
        analytics.trackInteraction(TrackInteractionDto.Builder()
            .section("origination")
            .subSection("registration-new-to-digital")
            .pageName("enter-netcode")
            .interactionWithoutIntPrefix("resend-requested")
            .build()
        )

        view.showProgressDialog()
        // A successful resend only hides the dialog; only a failure reaches the view as an error.
        subscribe(
            newToDigitalModel.sendNetCode(),
            consumer = {
                view.hideProgressDialog()
                if (!it.isSuccessful) {
                    showError(it.errorMessage)
                }
            }
        )
    }

    companion object {
        private const val NETCODE_SIZE = 6
    }
}
