/*
 * Template variant carrying a required, non-null Container body, unlike Body where it is nullable.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.template

import com.fenletra.authorize3dsecure.payments.ui.model.container.Container

data class OpenTemplate(
    val body: Container
) : Template
