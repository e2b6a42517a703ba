/*
 * Describes one Cvp page: texts, page number, and Int image references for light and dark mode.
 */
package com.fenletra.investinghub.ui.view.model

data class CvpKeyValue(
    val title: String,
    val body: String,
    val pageNumber: Int,
    val buttonText: String,
    val lightModeImage: Int,
    val darkModeImage: Int,
)
