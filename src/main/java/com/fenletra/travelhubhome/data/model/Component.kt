package com.fenletra.travelhubhome.data.model

import Na.c_2

/**
 * Each component may carry any of these sections; absent ones stay null.
 */
internal data class Component(
    @c_2("sectionListItems") val sectionListItems: SectionListItems?,
    @c_2("body") val body: Body?,
    @c_2("divider") val divider: Divider?
)
