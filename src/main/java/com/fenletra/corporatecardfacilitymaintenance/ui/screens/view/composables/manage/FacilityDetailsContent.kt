/*
 * Lays out six labelled facility details in one full-width column, each as a FacilityDetailsItem
 * with a localized title and a value supplied by the caller. Every value is a plain String that is
 * shown without parsing or formatting, so dates and amounts must arrive already formatted.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.screens.view.composables.manage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenletra.corporatecardfacilitymaintenance.ui.R

@Composable
fun FacilityDetailsContent(
    modifier: Modifier = Modifier,
    businessName: String,
    facilityName: String,
    facilityId: String,
    facilityType: String,
    facilityLimit: String,
    serviceStartDate: String
)
{
    // No padding is applied here, so any spacing around the list comes from the caller's modifier
    // or from FacilityDetailsItem.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The rows follow a fixed order that differs from the parameter order: limit, name, ID,
        // type, business name, then start date. Reordering them means moving these calls, not the
        // parameters.
        FacilityDetailsItem(
            title = stringResource(R.string.ccfm_facility_limit_title),
            description = facilityLimit
        )
        FacilityDetailsItem(
            title = stringResource(R.string.ccfm_facility_name_title),
            description = facilityName
        )
        FacilityDetailsItem(
            title = stringResource(R.string.ccfm_facility_id_title),
            description = facilityId
        )
        FacilityDetailsItem(
            title = stringResource(R.string.ccfm_facility_type_title),
            description = facilityType
        )
        FacilityDetailsItem(
            title = stringResource(R.string.ccfm_business_name_title),
            description = businessName
        )
        // Each value is passed through as given, so an empty serviceStartDate still produces this
        // row with its title.
        FacilityDetailsItem(
            title = stringResource(R.string.ccfm_service_start_date_title),
            description = serviceStartDate
        )
    }
}
