package com.fenletra.corporatecardfacilitymaintenance.ui.screens.view.composables.manage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.corporatecardfacilitymaintenance.ui.R
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * The Facility details section, where users can view their current facility details.
 *
 * @param modifier [Modifier] to be applied to the layout.
 * @param businessName name of the business who owns the facility.
 * @param facilityName name of the facility e.g. account number.
 * @param facilityId user-defined name of the facility.
 * @param facilityType type of the facility e.g. Commcard.
 * @param facilityLimit monetary limit of the facility.
 * @param serviceStartDate start date mentioned in the facility.
 */
@Composable
fun FacilityDetailsSection(
    modifier: Modifier = Modifier,
    businessName: String,
    facilityName: String,
    facilityId: String,
    facilityType: String,
    facilityLimit: String,
    serviceStartDate: String,
) {
    // The caller's modifier goes on the outer column, so the header and content move together; the
    // inner content gets a fresh Modifier.
    Column(modifier = modifier) {
        SectionHeader(
            heading = stringResource(R.string.ccfm_facility_details_header),
        )
        // spacing200 separates the header from the first detail row; the rows themselves add
        // bottom spacing through FacilityDetailsItem.
        val spacing200 = LumenTheme.dimensions.spacing200
        // Only the content is inset horizontally, so the section header keeps its own full-width
        // layout while the details line up with the container padding.
        FacilityDetailsContent(
            modifier = Modifier.padding(
                start = LumenTheme.dimensions.paddingContainerMediumHorizontal,
                top = spacing200,
                end = LumenTheme.dimensions.paddingContainerMediumHorizontal,
            ),
            businessName = businessName,
            facilityName = facilityName,
            facilityId = facilityId,
            facilityType = facilityType,
            facilityLimit = facilityLimit,
            serviceStartDate = serviceStartDate,
        )
    }
}

/**
 * Preview data only; values are plain display strings, already formatted, since the section does
 * no formatting of limit or date.
 */
@Preview
@Composable
fun FacilityDetailsSectionPreview() {
    FenletraTheme {
        FacilityDetailsSection(
            businessName = "Facility Maintenance Card",
            facilityName = "ACCOUNT #5708",
            facilityId = "Sample CommCard",
            facilityType = "Commcard",
            facilityLimit = "$1,000.00",
            serviceStartDate = "1 May 2022",
        )
    }
}
