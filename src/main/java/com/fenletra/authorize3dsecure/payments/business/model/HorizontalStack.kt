/*
 * Container whose children may be components or nested containers, since both are ChildItems.
 */
package com.fenletra.authorize3dsecure.payments.business.model

data class HorizontalStack(
    val children: List<ChildItem>,
    val padding: Spacing?,
    val backgroundColor: Color?,
    val alignment: String
): Container
