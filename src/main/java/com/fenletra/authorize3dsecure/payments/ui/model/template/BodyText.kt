/*
 * Plain non-null text as a BodyContent variant, the alternative to a Container-based Body.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.template

data class BodyText(
    val text: String
) : BodyContent
