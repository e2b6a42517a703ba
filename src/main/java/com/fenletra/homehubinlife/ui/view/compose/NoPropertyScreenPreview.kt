/*
 * Renders NoPropertyScreen with fixed sample content: a header, a subtitle, a section title and
 * three bullet entries, each pairing a description with an icon name string.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.runtime.Composable
import com.fenletra.homehubinlife.business.model.NoPropertyDetails
import com.fenletra.homehubinlife.business.model.NoPropertyInfoContent

@ScreenPreview
@Composable
private fun NoPropertyScreenPreview() {
    // All content is built inline from string literals, so the screen can draw without a view
    // model or data source. The long subtitle is split across two literals joined with +, which
    // still form one string. To change the number of entries, edit the bulletDetails list.
    NoPropertyScreen(
        NoPropertyInfoContent(
            header = "View your property details here when you get a loan with us",
            subtitle = "You'll also have access to guidance and tools to help you make " +
                "informed decisions about your property",
            sectionTitle = "You'll be able to",
            ctaDescriptionTitleOnline = "",
            ctaDescriptionTitleDesktop = "",
            bulletDetails = listOf(
                NoPropertyDetails(
                    description = "View and manage your consolidated loan details",
                    linkText = "",
                    url = "",
                    icon = "pictogramLook40",
                ),
                NoPropertyDetails(
                    description = "Manage your Northwind properties in one place",
                    linkText = "",
                    url = "",
                    icon = "pictogramHome40",
                ),
                NoPropertyDetails(
                    description = "Save on utilities with exclusive deals",
                    linkText = "",
                    url = "",
                    icon = "pictogramUtilityGas40",
                ),
            ),
        ),
    )
}
