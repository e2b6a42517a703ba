package com.fenletra.netbank.business.digitalinterruption.validation

import com.fenletra.digitalplatform.services.digitalinterruption.CcmInterruptionContentResponse

/**
 * Class for checking the validity of AEM response.
 *
 */
class AemValidationChecker {

  /**
   * Validates response from AEM retrieved from the Central Content Manager service.
   *
   * @param content Incoming interruption content.
   *
   * @return [Boolean] true if content is valid - contains no errors and actual content
   * is supplied.
   *
   */
  fun isAemContentValid(content: CcmInterruptionContentResponse?): Boolean {
    // A null content fails here because the contentDocument check is false, even though the errors
    // check alone would pass for null.
    return content?.errors.isNullOrEmpty() && content?.contentDocument != null
  }
}
