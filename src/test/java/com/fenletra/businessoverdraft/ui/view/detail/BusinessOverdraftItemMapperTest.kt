/*
 * Checks the content list BusinessOverdraftItemMapper builds for the detail screen. The list is a
 * ProgressView first, then for each sub-feature a Heading followed by one Section per limit row,
 * and a ListItem last. Ids run from 1 with no gaps across all entry kinds. The feature() fixture
 * derives subFeatureTypes by joining the sub-feature names with ";" in the order given, so the
 * mapper's copy can be compared.
 */
package com.fenletra.businessoverdraft.ui.view.detail

import com.fenletra.businessoverdraft.business.api.list.BusinessOverdraftListItem
import com.fenletra.businessoverdraft.business.api.model.Feature
import com.fenletra.businessoverdraft.business.api.model.Limit
import com.fenletra.businessoverdraft.business.api.model.Property
import com.fenletra.businessoverdraft.business.api.model.SubFeature
import com.fenletra.businessoverdraft.business.api.model.SubFeatureType
import com.fenletra.businessoverdraft.ui.model.BusinessOverdraftType
import com.fenletra.businessoverdraft.ui.model.Heading
import com.fenletra.businessoverdraft.ui.model.ListItem
import com.fenletra.businessoverdraft.ui.model.ProgressView
import com.fenletra.businessoverdraft.ui.model.Section
import org.junit.Assert.assertEquals
import org.junit.Test

class BusinessOverdraftItemMapperTest {

    private fun feature(subFeatures: List<SubFeature>) = Feature(
        BusinessOverdraftListItem("Overdraft", "Business", "hash"),
        Property(
            limit = Limit("Limit", "$10,000.00"),
            availableLimit = Limit("Available", "$7,500.00"),
            usedLimit = Limit("Used", "$2,500.00"),
            usedLimitPercentage = 25f,
            title = "Your overdraft",
            subFeatures = subFeatures,
            subFeatureTypes = subFeatures.joinToString(";") { it.type.name }
        )
    )

    @Test
    fun detailShowsUsageThenEachOverdraftWithItsRowsThenTheListItem() {
        // The mapper returns a nullable item; the !! asserts that this complete input gives a
        // non-null result.
        val item = BusinessOverdraftItemMapper().mapToOverdraftDetailViewItem(
            feature(
                listOf(
                    SubFeature(SubFeatureType.POD, "Personal overdraft", "Manage", listOf(Limit("Rate", "9.5%", "nine point five"))),
                    SubFeature(SubFeatureType.TOD, "Temporary overdraft", null, listOf(Limit("Ends", "1 Jun"), Limit("Amount", "$500"))),
                )
            )
        )!!

        assertEquals("Your overdraft", item.title)
        assertEquals("POD;TOD", item.subFeatureTypes)
        // A percentage of 25f becomes the fraction 0.25f. The POD heading reads "Business
        // Overdraft" in place of the sub-feature's own "Personal overdraft", while TOD keeps its
        // own title. A Section carries a limit's third value only when it is given. Ids continue 1
        // to 7 across headings, sections and the final list item.
        assertEquals(
            listOf(
                ProgressView(1, "Used", "$2,500.00", "Available", "$7,500.00", "$10,000.00", 0.25f),
                Heading(2, "Business Overdraft", BusinessOverdraftType.POD),
                Section(3, "Rate", "9.5%", "nine point five"),
                Heading(4, "Temporary overdraft", BusinessOverdraftType.TOD),
                Section(5, "Ends", "1 Jun"),
                Section(6, "Amount", "$500"),
                ListItem(7),
            ),
            item.contents
        )
    }

    @Test
    fun noSubFeaturesStillEndsWithTheListItem() {
        // With no sub-features, only the ProgressView (id 1) and the ListItem (id 2) remain.
        val item = BusinessOverdraftItemMapper().mapToOverdraftDetailViewItem(feature(emptyList()))!!
        assertEquals(listOf(1, 2), item.contents.map { it.id })
        assertEquals(ListItem(2), item.contents.last())
    }
}
