/*
 * Builds the error content shown for a scan Error. An OcrFailure gets content assembled from
 * string resources chosen by its document type: a type-specific title and bullet list, a shared
 * subtitle, a "try-again" primary action and a help link. Any other Error returns its own
 * errorContent unchanged. The function is composable because stringResource and
 * stringArrayResource read resources during composition.
 */
package com.fenletra.netbank.idv.ui.documentscan.scan.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import com.fenletra.netbank.idv.business.model.CtaContent
import com.fenletra.netbank.idv.business.model.CtaLinkContent
import com.fenletra.netbank.idv.business.model.DocumentType.BIRTH_CERTIFICATE
import com.fenletra.netbank.idv.business.model.DocumentType.DRIVERS_LICENCE
import com.fenletra.netbank.idv.business.model.DocumentType.MEDICARE
import com.fenletra.netbank.idv.business.model.DocumentType.PASSPORT
import com.fenletra.netbank.idv.business.model.ErrorContent
import com.fenletra.netbank.idv.business.model.ErrorType.GENERIC_ERROR
import com.fenletra.netbank.idv.ui.R
import com.fenletra.netbank.idv.ui.documentscan.scan.model.DocumentScanContract.Error
import com.fenletra.netbank.idv.ui.documentscan.scan.model.DocumentScanContract.Error.OcrFailure

/**
 * Both type switches throw IllegalStateException for BIRTH_CERTIFICATE, so an OcrFailure carrying
 * that type fails during composition.
 */
@Composable
internal fun Error.errorContent() = when (this) {
    is OcrFailure -> {
        ErrorContent(
            analyticsPage = "error",
            type = GENERIC_ERROR,
            title = documentType.let { documentType ->
                when (documentType) {
                    DRIVERS_LICENCE -> stringResource(R.string.ocr_error_tile_driver_licence)

                    PASSPORT -> stringResource(R.string.ocr_error_tile_passport)

                    MEDICARE -> stringResource(R.string.ocr_error_tile_medicare)

                    BIRTH_CERTIFICATE -> throw IllegalStateException()
                }
            },
            subTitle = stringResource(R.string.ocr_error_subtile),
            primaryCta = CtaContent(
                stringResource(R.string.idv_error_primary_button_text),
                "try-again"
            ),
            link = CtaLinkContent(
                text = stringResource(R.string.idv_error_link_button_text),
                stringResource(R.string.get_help_url),
                interactionKey = GET_HELP_INTERACTION_KEY,
            ),
            bulletPoints = listOf(
                *when (documentType) {
                    // The resource array is spread into listOf, so the bullet order follows the
                    // order of the array items.
                    DRIVERS_LICENCE -> stringArrayResource(R.array.ocr_error_bullet_points_driver_licence)
                    PASSPORT -> stringArrayResource(R.array.ocr_error_bullet_points_passport)
                    MEDICARE -> stringArrayResource(R.array.ocr_error_bullet_points_medicare)
                    BIRTH_CERTIFICATE -> throw IllegalStateException()
                }
            )
        )
    }

    else -> errorContent
}

/**
 * Passed as the help link's interactionKey.
 */
private const val GET_HELP_INTERACTION_KEY = "get-help"
