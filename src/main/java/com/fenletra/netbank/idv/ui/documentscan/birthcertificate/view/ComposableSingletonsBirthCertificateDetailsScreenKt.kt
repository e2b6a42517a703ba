/*
 * Keeps two composable lambdas as fields of one object, so each stored lambda is built once and
 * then read from the field. The first only calls PreviewContent. The second draws
 * BirthCertificateScreen with fixed inputs: the Northern Territory is selected, every error list
 * is empty, loading is on, and the next handler does nothing.
 */
package com.fenletra.netbank.idv.ui.documentscan.birthcertificate.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.netbank.idv.business.BirthCertificateUiModel
import com.fenletra.netbank.idv.business.model.CtaContent
import com.fenletra.netbank.idv.business.model.manualentry.BirthCertificateContent
import com.fenletra.netbank.idv.business.model.manualentry.StateOption
import com.fenletra.netbank.idv.business.model.review.DocumentModel
import com.fenletra.netbank.idv.business.model.review.State
import java.time.LocalDate
import java.util.Locale

/**
 * Composable lambdas of the birth certificate details screen, held as singletons.
 */
internal object `ComposableSingletons$BirthCertificateDetailsScreenKt` {
    /**
     * Takes no parameters and only calls PreviewContent; since the field is a var, reassigning it
     * changes what later readers get.
     */
    internal var lambda_1: @Composable () -> Unit = {
        PreviewContent()
    }

    /**
     * Inputs are fixed: state NT with matching selected-state text, registration date 2025-05-03,
     * no formats for the certificate number validator, an empty validators map, and isLoading
     * true. The empty onNextClicked lambda means pressing Next runs no code of its own here.
     */
    internal var lambda_2: @Composable () -> Unit = {
        BirthCertificateScreen(
            modifier = Modifier,
            uiModel = BirthCertificateUiModel(model = DocumentModel.BirthCertificateModel(state = State.NT, selectedState = "Northern Territory", registrationNumberErrors = emptyList(), registrationNumber = "12345678", registrationDateErrors = emptyList(), registrationDate = LocalDate.of(
                               2025, 5, 3), certificateNumberErrors = emptyList(), certificateNumber = "01234567", certificateNumberValidator = DocumentModel.BirthCertificateModel.CertificateNumberValidator(certificateNumberFormats = emptyList(), cutoffBirthYear = LocalDate.of(
                                       2025, 3, 3))), validators = emptyMap()),
            content = BirthCertificateContent(title = "Let’s get to know you better", ctaContent = CtaContent(text = "Next", disclaimerText = ""), stateTerritoryLabel = "Issuing state/territory", stateTerritoryPlaceholderText = "Select", stateOptions = State.entries.map {
                                  // Gives one option per State entry, in declaration order. Each
                                  // label is the entry's jsonName in upper case, using Locale.ROOT
                                  // so the device language, such as Turkish dotted-i rules, cannot
                                  // change the letters.
                                  StateOption(state = it, optionText = it.jsonName.uppercase(Locale.ROOT))
                              },
                              stateTerritoryErrorText = "Please select the state", registrationNumberTitle = "Registration number", registrationNumberSubtitle = "This is shown at the top of the certificate", registrationNumberErrors = emptyList(), registrationDateTitle = "Registration date", registrationDateSubtitle = "This is next to the registrar’s certificate", registrationDatePlaceholderText = "Registration date", registrationDateModalDescription = "This is next to the registrar’s certificate", registrationDateErrors = emptyList(), certificateNumberTitle = "Certificate number", certificateNumberSubtitle = "I’m sure this is shown somewhere as well", certificateNumberErrors = emptyList()),
            isLoading = true,
            onNextClicked = {}
        )
    }
}
