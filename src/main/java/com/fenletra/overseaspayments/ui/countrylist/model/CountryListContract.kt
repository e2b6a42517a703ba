/*
 * Fallback CountryListAemContent that serves as the default content of
 * CountryListSelectorViewState, so that state can be built without supplying content.
 */
package com.fenletra.overseaspayments.ui.countrylist.model

import com.fenletra.overseaspayments.business.model.CommonErrorAemContent
import com.fenletra.overseaspayments.business.model.CountryListAemContent
import com.fenletra.overseaspayments.business.model.ErrorAemContent

/**
 * The nested CommonErrorAemContent holds three ErrorAemContent values, and only the last one
 * passes null for its final field.
 */
internal val defaultAemContent = CountryListAemContent(
    "",
    "",
    "",
    "",
    CommonErrorAemContent(
        ErrorAemContent(
            "",
            "",
            ""
        ),
        ErrorAemContent(
            "",
            "",
            ""
        ),
        ErrorAemContent(
            "",
            "",
            null
        )
    )
)
