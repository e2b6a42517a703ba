/*
 * Maps integer codes to consent process actions, looking each one up by its declared value rather
 * than by ordinal.
 */
package com.fenletra.netbank.business.digiconsent.model

enum class PrivacyConsentProcessAction(
    val value: Int,
) {
    DO_NOTHING(0),
    REDIRECT_TO_APPROVAL_PAGE(1),
    SIGN_CONSENT(2),
    /**
     * The code jumps from 2 to 9, so ordinal and value differ here.
     */
    SHOW_INFORMATIVE_PAGE_WITH_REQUEST_CANCELLED_RESULT(9);

    companion object {

        // Unknown values fall back to DO_NOTHING
        @JvmStatic
        fun findByValue(value: Int) = values().find { it.value == value } ?: DO_NOTHING
    }
}
