/*
 * Wraps a nullable Container as one BodyContent variant, so a body may carry no container.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.template

import com.fenletra.authorize3dsecure.payments.ui.model.container.Container

data class Body(
    val body: Container?
) : BodyContent
