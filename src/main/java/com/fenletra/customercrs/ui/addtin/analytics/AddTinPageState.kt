/*
 * Gives each add, edit and exemption variant of the TIN screen the page name reported to
 * analytics.
 */
package com.fenletra.customercrs.ui.addtin.analytics

internal enum class AddTinPageState(val pageName: String) {
    ADD_TIN("crs-add-tin"),
    ADD_TIN_WITH_EXEMPTION("crs-add-tin-exemption"),
    EDIT_TIN("crs-edit-tin"),
    EDIT_TIN_WITH_EXEMPTION("crs-edit-tin-exemption"),
    EXEMPTED("crs-no-tin-country"),
    EXEMPTED_EDIT("crs-edit-no-tin-country"),
}
