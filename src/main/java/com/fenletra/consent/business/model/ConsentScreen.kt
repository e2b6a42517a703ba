/*
 * The four screen kinds that ConsentData.screenType chooses between.
 */
package com.fenletra.consent.business.model

enum class ConsentScreen {
    INTRODUCTION,
    CONSENT_DETAIL,
    CONFIRMATION,
    NO_CONSENT
}
