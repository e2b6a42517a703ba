/*
 * Height and width come either as integers or as strings; the interface is not sealed.
 */
package com.fenletra.authorize3dsecure.payments.data.model

interface SizeDetails {
    data class AbsoluteSizeDetails(val height: Int, val width: Int) : SizeDetails
    data class SemanticSizeDetails(val height: String, val width: String) : SizeDetails
}
