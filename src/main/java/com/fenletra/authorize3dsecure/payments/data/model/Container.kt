/*
 * Sealed ChildItem subtype that mirrors Component, but its details must be a ContainerDetails
 * subtype.
 */
package com.fenletra.authorize3dsecure.payments.data.model

sealed interface Container : ChildItem{
    val kind: String
    val name: String
    val details: ContainerDetails
}
