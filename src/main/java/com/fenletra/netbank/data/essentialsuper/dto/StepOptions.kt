/*
 * Bundles one step's required image and LetsGoAction with optional text and description.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class StepOptions(
    val superImage: ImageType,
    val letsGoAction: LetsGoAction,
    val text: String?,
    val description: String?
)
