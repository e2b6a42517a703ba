package com.fenletra.travelhubhome.data.model

import Na.c_2

/**
 * A divider with an unknown or missing size parses as null.
 */
internal data class Divider(@c_2("size") val size: DividerSize?)
