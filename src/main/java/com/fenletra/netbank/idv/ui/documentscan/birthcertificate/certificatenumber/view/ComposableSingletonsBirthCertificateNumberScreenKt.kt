/*
 * Defines two cached composable lambdas for the preview. One renders PreviewContent. The other
 * renders BirthCertificateNumberContent with fixed sample data: a Northern Territory birth
 * certificate model, screen copy with validation messages, and an empty callback. Each body is
 * wrapped once by composableLambdaInstance and stored in a field, so the same lambda instance is
 * reused rather than rebuilt.
 */
package com.fenletra.netbank.idv.ui.documentscan.birthcertificate.certificatenumber.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.fenletra.netbank.idv.business.model.CtaContent
import com.fenletra.netbank.idv.business.model.manualentry.CertificateNumberValidationMessages
import com.fenletra.netbank.idv.business.model.review.DocumentModel
import com.fenletra.netbank.idv.business.model.review.State
import java.time.LocalDate

// Holds the composable lambdas used by the previews of BirthCertificateNumberScreen.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$BirthCertificateNumberScreenKt` {

    /**
     * Wraps a call to PreviewContent with no arguments.
     */
    val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(-1213233184, false, @Composable {
        PreviewContent()
    }) as @Composable () -> Unit

    val `lambda-2`: @Composable () -> Unit = composableLambdaInstance(-2058419339, false, @Composable {
        // The sample model's validator carries an empty list, so the sample data sets up no
        // validation rules there. The content model is written with its full package name because
        // the composable being called has the same simple name. The trailing empty lambda means
        // any event raised from this preview does nothing.
        BirthCertificateNumberContent(
            Modifier,
            DocumentModel.BirthCertificateModel(
                State.NT,
                "Northern Territory",
                emptyList(),
                "12345678",
                emptyList(),
                LocalDate.of(2025, 5, 3),
                emptyList(),
                "01234567",
                DocumentModel.BirthCertificateModel.CertificateNumberValidator(
                    emptyList(),
                    LocalDate.of(2025, 3, 3)
                )
            ),
            com.fenletra.netbank.idv.business.model.manualentry.BirthCertificateNumberContent(
                "Let\u2019s get to know you better",
                "Enter your certificate number",
                CtaContent("Next", ""),
                "Certificate number",
                "I\u2019m sure this is shown somewhere as well",
                CertificateNumberValidationMessages(
                    State.VIC,
                    "certificateNumberRequiredErrorText",
                    "certificateNumberInvalidErrorText",
                    "certificateNumberLengthErrorText"
                )
            ),
            {}
        )
    }) as @Composable () -> Unit
}
