/*
 * Holds a title, description and a picto URL per colour mode.
 */
package com.fenletra.netbank.business.commsec.dto

data class SearchDetails(
    val title: String,
    val description: String,
    val lightModePictoUrl: String,
    val darkModePictoUrl: String
)
