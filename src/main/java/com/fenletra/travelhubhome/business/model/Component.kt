/*
 * One screen block whose three parts may each be null.
 */
package com.fenletra.travelhubhome.business.model

data class Component(
    val sectionListItems: SectionListItems?,
    val body: Body?,
    val divider: Divider?
)
