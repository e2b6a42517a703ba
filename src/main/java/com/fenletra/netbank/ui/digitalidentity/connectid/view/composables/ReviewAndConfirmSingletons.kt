package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.fenletra.netbank.business.digitalidentity.model.ClaimsData
import com.fenletra.netbank.business.digitalidentity.model.CustomerClaimData
import com.fenletra.netbank.ui.digitalidentity.connectid.view.model.AccountSharingMappedData
import com.fenletra.netbank.ui.digitalidentity.connectid.view.model.ButtonProps

// Sample content showing the review and confirm screen with mock data and no-op callbacks.
internal val reviewAndConfirmLambda1: @Composable () -> Unit = {
    val mappedData = AccountSharingMappedData(
        logoUrl = "mockLogo",
        businessName = "mockMerchant",
        msisdnNumber = "",
        showProgressBar = false,
        showOptionalClaims = true,
        requiredDetailsLabel = "Optional Details you can share",
        sharePurposeTitle = "Why we're sharing your data",
        sharePurpose = "Your details will be shared for the primary purpose of completing an application with {{businessName}}",
        updateDetailsButton = ButtonProps(
            buttonText = "Update details",
            buttonDescription = "Need to update your details?",
            buttonLabel = "Update details",
            buttonType = ""
        ),
        confirmCancelButton = ButtonProps(
            buttonText = "Confirm",
            buttonDescription = "By choosing Confirm you consent to share your details",
            buttonLabel = "Next",
            buttonType = ""
        ),
        cancelAndReturnToBusinessButton = ButtonProps(
            buttonText = "Cancel and return to bussiness",
            buttonDescription = "Need to update your details?",
            buttonLabel = "Update details",
            buttonType = ""
        ),
        null,
        null,
        requiredClaims = listOf(
            ClaimsData(
                claim = "Date of birth",
                value = "01/01/1990",
                optionalProfileLabel = "Date of Birth",
                requiredProfile = true
            ),
            ClaimsData(
                claim = "Address",
                value = "123 Test St, Testville",
                optionalProfileLabel = "Address",
                requiredProfile = false
            )
        ),
        requiredClaimsResponse = CustomerClaimData(
            null,
            claims = listOf(
                ClaimsData(
                    claim = "Date of birth",
                    value = "01/01/1990",
                    optionalProfileLabel = "Date of Birth",
                    requiredProfile = true
                ),
                ClaimsData(
                    claim = "Address",
                    value = "123 Test St, Testville",
                    optionalProfileLabel = "Address",
                    requiredProfile = false
                )
            ),
            null
        ),
        null,
        displayedMsisdn2 = "5",
        displayedMsisdn5 = "5",
        msisdnNumberMobile = ""
    )

    ReviewAndConfirm(
        accountSharingMappedData = mappedData,
        onNextClicked = {},
        onConfirmClicked = {},
        onCancelClicked = {}
    )
}

// Wraps the sample content in a default Surface.
internal val reviewAndConfirmLambda2: @Composable () -> Unit = {
    Surface(
        content = reviewAndConfirmLambda1
    )
}
