/*
 * Holds two composable lambdas, each created once as a property of the object and reused on every
 * call. The first only renders PreviewContent. The second renders DocScanReviewContent with a
 * plain Modifier and a fixed ReviewUiModel for a driving licence in State.NSW. That model carries
 * heading and error texts, two fields, a false flag and three CTAs.
 */
package com.fenletra.netbank.idv.ui.documentscan.review.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.netbank.idv.business.model.CtaContent
import com.fenletra.netbank.idv.business.model.review.ReviewDocumentType
import com.fenletra.netbank.idv.business.model.review.ReviewFieldModel
import com.fenletra.netbank.idv.business.model.review.ReviewFieldType
import com.fenletra.netbank.idv.business.model.review.ReviewUiModel
import com.fenletra.netbank.idv.business.model.review.State
import com.fenletra.netbank.idv.business.model.review.Validator

internal object ComposableSingletons {
    public val `lambda-1`: @Composable () -> Unit = @Composable {
        PreviewContent()
    }

    /**
     * The licence-number field pairs each Validator with the message tied to it. The state field
     * has no validators, so only the number field carries rules.
     */
    public val `lambda-2`: @Composable () -> Unit = @Composable {
        // The trailing lambda is empty, so this callback does nothing.
        DocScanReviewContent(
            Modifier,
            ReviewUiModel(
                ReviewDocumentType.DrivingLicence(State.NSW),
                "Review and confirm licence details",
                "Some details couldn\u2019t scan properly",
                "Something went wrong. Please try again later",
                listOf(
                    ReviewFieldModel(ReviewFieldType.LICENSE_STATE, "State", "NSW"),
                    ReviewFieldModel(
                        ReviewFieldType.LICENSE_NUMBER,
                        "License number",
                        "12345678",
                        validators = listOf(
                            Validator.NonEmpty to "Field cant be empty",
                            Validator.Regex("") to "Should be numbers only"
                        )
                    )
                ),
                false,
                CtaContent("Confirm", "interaction"),
                CtaContent("Edit", "interaction"),
                CtaContent("Scan again", "interaction")
            )
        ) {}
    }
}
