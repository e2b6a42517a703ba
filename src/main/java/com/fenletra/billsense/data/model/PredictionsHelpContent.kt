package com.fenletra.billsense.data.model

import Na.c_2
import java.io.Serializable

/**
 * Each property maps to the JSON key in its c_2 annotation, so header and paragraph names differ
 * from their keys; every field is nullable and defaults to null when absent.
 */
data class PredictionsHelpContent(
    @c_2("predictionsHelpPageTitle1")
    val predictionsHelpPageTitle1: String? = null,
    @c_2("predictionsHelpPageTitle2")
    val predictionsHelpPageTitle2: String? = null,
    @c_2("predictionsHelpPageHeader1")
    val header1: String? = null,
    @c_2("predictionsHelpPageHeader1Description")
    val paragraph1: String? = null,
    @c_2("predictionsHelpPageHeader2")
    val header2: String? = null,
    @c_2("predictionsHelpPageHeader2Description")
    val paragraph2: String? = null,
    @c_2("predictionsHelpPageHeader3")
    val header3: String? = null,
    @c_2("predictionsHelpPageHeader3Description")
    val paragraph3: String? = null
) : Serializable
