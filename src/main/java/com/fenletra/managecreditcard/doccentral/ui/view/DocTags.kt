/*
 * Holds constant tag strings for the document screens; SECTION_PREFIX ends in an underscore.
 */
package com.fenletra.managecreditcard.doccentral.ui.view

internal object DocTags {

    const val CONTAINER = "doc_container"
    const val SCREEN_HEADING = "doc_heading"
    const val SECTION_PREFIX = "doc_section_"
    const val CONTACT_US = "doc_contact_us"
}
