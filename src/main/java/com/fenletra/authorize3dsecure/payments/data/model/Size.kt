/*
 * A size is absolute or semantic, and each variant narrows details to its matching SizeDetails
 * subtype.
 */
package com.fenletra.authorize3dsecure.payments.data.model

sealed interface Size {
    val kind: String
    val name: String
    val details: SizeDetails

    /**
     * Its details carry integer height and width.
     */
    data class AbsoluteSize(
            override val kind: String,
            override val name: String,
            override val details: SizeDetails.AbsoluteSizeDetails
    ) : Size

    /**
     * Its details carry string height and width.
     */
    data class SemanticSize(
            override val kind: String,
            override val name: String,
            override val details: SizeDetails.SemanticSizeDetails
    ) : Size
}
