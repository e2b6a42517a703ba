/*
 * Holds the relative endpoint path used by the facility details request.
 */
package com.fenletra.corporatecardfacilitymaintenance.data.service

const val CARD_ARRANGEMENT = "xapi/corporate-card-facility-maintenance/v1/card-arrangements"
