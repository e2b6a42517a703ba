package com.fenletra.netbank.idv.ui.documentscan.manualentry.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryCta
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryContent
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryFieldType
import com.fenletra.netbank.idv.business.model.manualentry.MedicareCardExpiryDateLabel
import com.fenletra.netbank.idv.business.model.review.DocumentModel
import com.fenletra.netbank.idv.business.model.review.State
import com.fenletra.netbank.idv.ui.documentscan.manualentry.model.ManualEntryContract
import java.time.LocalDate

// Manual entry screen filled with sample driver licence data
internal val manualEntryScreenPreviewContent: @Composable () -> Unit = {
    ManualEntryScreen(
        modifier = Modifier,
        state = ManualEntryContract.ManualEntryViewState(
            documentModel = DocumentModel.DriversLicenceModel(
                issuingState = State.NSW,
                stateLabel = "New South Wales",
                licenceNumber = "11111111",
                licenceNumberErrors = listOf(),
                cardNumber = "1234567890",
                cardNumberErrors = listOf(),
                licenceExpiryDate = LocalDate.now(),
                licenceExpiryDateErrors = listOf()
            ),
            manualEntryContent = ManualEntryContent(
                manualEntryFieldType = ManualEntryFieldType.DRIVERS_LICENCE_NUMBER,
                title = "Enter Your Licence Number",
                inputLabel = "Licence Number",
                inputSupportLabel = "Enter exactly as shown on licence",
                cta = ManualEntryCta(text = "Next", interactionKey = "interaction", meltaTecTag = "meltaTecTag"),
                ctaLabel = "",
                listOfLabels = listOf(),
                getHelpLink = null,
                helpLabel = listOf(MedicareCardExpiryDateLabel(type = "green", label = "Expiry Date")),
                analyticsPage = "manual-entry-driverlicence-num",
                meltaTecTag = "meltaTecTag"
            )
        ),
        onUiEvent = {},
        onNavigate = {}
    )
}
