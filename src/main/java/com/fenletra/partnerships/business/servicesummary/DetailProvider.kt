/*
 * Provider images and label, both optional and defaulting to null.
 */
package com.fenletra.partnerships.business.servicesummary

data class DetailProvider(
    val images: Images? = null,
    val label: Label? = null
)
