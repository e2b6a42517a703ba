/*
 * Template whose single body Container is the root that all nested children hang from.
 */
package com.fenletra.authorize3dsecure.payments.business.model

data class OpenTemplate(
    val body: Container
): Template
