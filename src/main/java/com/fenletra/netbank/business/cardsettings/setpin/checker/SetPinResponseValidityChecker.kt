/*
 * Accepts a Set PIN content response only when it is non-null, reports no errors and has a content
 * document.
 */
package com.fenletra.netbank.business.cardsettings.setpin.checker

import com.fenletra.digitalplatform.services.cardsettings.setpin.model.SetPinContentResponse
import javax.inject.Inject

/**
 * Validity checker for Set PIN journey.
 */
class SetPinResponseValidityChecker @Inject constructor() {

    fun isAemContentValid(content: SetPinContentResponse?): Boolean {
        // A null response or a null errors list counts as no errors.
        val hasErrors = (content?.errors?.size ?: 0) > 0
        val hasDocument = content?.contentDocument != null

        return (!hasErrors && hasDocument)
    }
}
