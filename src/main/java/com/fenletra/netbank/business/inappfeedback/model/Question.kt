/*
 * Holds a feedback question's content, with an optional positive-answer deep link and interaction
 * tag.
 */
package com.fenletra.netbank.business.inappfeedback.model

data class Question(
  val content: Content,
  val deepLinkPositive: String? = null,
  val interaction: String? = null,
) {
  companion object {
    const val INTERACTION_MORE_FEEDBACK = "more-feedback"

    /**
     * Inserts folder and version into the query string without escaping.
     */
    fun surveyDeepLink(folder: String, version: String = "v1-0"): String {
      return "example.app://feedback/survey?folder=$folder&version=$version"
    }
  }
}
