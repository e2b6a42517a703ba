/*
 * Holds tag strings identifying the facility maintenance home screen.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.constants

object Tags {
    const val CORPORATE_CARD_FACILITY_HOME_SCREEN = "corporate_card_facility_maintenance_home_screen"
}
