/*
 * Checks that the predictions help content has every text it needs to be shown.
 */
package com.fenletra.billsense.ui.common.extensions

import com.fenletra.billsense.data.model.PredictionsHelpContent

/**
 * False if any of the two titles, three paragraphs or three headers is null or empty.
 */
fun PredictionsHelpContent.isValid(): Boolean {
    return !predictionsHelpPageTitle1.isNullOrEmpty() &&
            !predictionsHelpPageTitle2.isNullOrEmpty() &&
            !paragraph1.isNullOrEmpty() &&
            !paragraph2.isNullOrEmpty() &&
            !paragraph3.isNullOrEmpty() &&
            !header1.isNullOrEmpty() &&
            !header2.isNullOrEmpty() &&
            !header3.isNullOrEmpty()
}
