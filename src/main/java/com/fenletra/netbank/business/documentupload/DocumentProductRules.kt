package com.fenletra.netbank.business.documentupload

/**
 * Meta-data that contains validation rules for the document upload feature.
 *
 * @property contentLocation Location of the customised CCM content.
 * @property maxFiles Maximum number of files allowed at any one time to be uploaded.
 * @property completionStepRequired Determines whether completing the upload is required
 * as a mandatory step.
 * @property uploadCount Number of files that should be uploaded.
 */
class DocumentProductRules(
    var contentLocation: String = "",
    var maxFiles: Int = 0,
    var completionStepRequired: Boolean = false,
    var uploadCount: Int = 0
) {
  /**
   * Valid needs a non-empty content location and a file limit of at least 1; uploadCount and
   * completionStepRequired are not checked.
   */
  fun isValid(): Boolean {
    return contentLocation.isNotEmpty() && maxFiles > 0
  }
}
