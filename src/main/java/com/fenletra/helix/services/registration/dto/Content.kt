package com.fenletra.helix.services.registration.dto

import Na.c_2

import java.io.Serializable

/**
 * Every field may be null, so screens built from it must cope with any part missing.
 */
data class Content(
  @c_2("heading") val heading: String?,
  @c_2("subHeading") val subheading: String?,
  @c_2("body") val body: String?,
  @c_2("section") val sections: ArrayList<Section>?,
  @c_2("footer") val footer: String?
) : Serializable
