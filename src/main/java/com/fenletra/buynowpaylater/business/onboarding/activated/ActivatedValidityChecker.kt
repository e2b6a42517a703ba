package com.fenletra.buynowpaylater.business.onboarding.activated

import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.content.ActivatedContentResponse
import javax.inject.Inject

/**
 * Class responsible for assessing the AEM content response.
 */
class ActivatedValidityChecker @Inject constructor() {

    /**
     * Method to determine if the aem content is valid.
     *
     * @return true if the aem content is valid, otherwise false.
     */
    fun isAemContentValid(content: ActivatedContentResponse?): Boolean {
        // A null errors list counts as zero errors, and a null response counts as having no
        // errors, so only a non-empty list marks the content as bad.
        val contentHasErrors = content?.let { (it.errors?.size ?: 0) > 0 } ?: false
        // A null response lands here as unavailable, so null input always returns false.
        val contentNotAvailable = content?.contentDocument == null

        return !contentHasErrors && !contentNotAvailable
    }
}
