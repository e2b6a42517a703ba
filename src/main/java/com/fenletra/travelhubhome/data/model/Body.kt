package com.fenletra.travelhubhome.data.model

import Na.c_2

/**
 * Plain text block; null when the payload omits it.
 */
internal data class Body(@c_2("text") val text: String?)
