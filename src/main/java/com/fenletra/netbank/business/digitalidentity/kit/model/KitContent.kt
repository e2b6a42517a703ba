/*
 * Mapped page list; the mapper throws rather than build it from null.
 */
package com.fenletra.netbank.business.digitalidentity.kit.model

data class KitContent(
    val content: List<KitPageContent>,
)
