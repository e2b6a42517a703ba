/*
 * Holds non-null text, description, images and a list of ActionContent items.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class CfsFeatures(
    val text: String,
    val images: Images,
    val description: String,
    val featuresList: List<ActionContent>
)
