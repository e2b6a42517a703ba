package com.fenletra.helpandsupport.help.data.digitalplatform.services.help.model

import Na.c_2

/**
 * This holds a single optional content object, so content may be null.
 */
data class HelpContentWrapper(

    @c_2("content")
    val content: HelpContent?
)
