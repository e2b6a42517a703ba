/*
 * Sealed ChildItem subtype; implementors such as Button narrow details to their own
 * ComponentDetails subtype.
 */
package com.fenletra.authorize3dsecure.payments.data.model

sealed interface Component : ChildItem {
    val kind: String
    val name: String
    val details: ComponentDetails
}
