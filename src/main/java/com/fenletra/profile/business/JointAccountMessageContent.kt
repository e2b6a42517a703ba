/*
 * Holds optional joint-account messages for the landing page and the product page.
 */
package com.fenletra.profile.business

data class JointAccountMessageContent(
    val landingPageMessage: String?,
    val productPageMessage: String?
)
