/*
 * Pins how the overdraft tile mapper picks sub-features out of an account features response. Small
 * builders make wire sub-features and features, so each test varies only the feature type, the
 * sub-feature list and the description. The tests fix three things: which feature is read, that
 * missing data yields null, and which missing fields make the mapping throw
 * IllegalArgumentException.
 */
package com.fenletra.accounts.management.business.overdraft.mapper

import com.fenletra.accounts.management.business.overdraft.model.OverdraftDetailContainer
import com.fenletra.accounts.management.business.overdraft.model.SubFeature
import com.fenletra.accounts.management.business.overdraft.model.SubFeatureType
import com.fenletra.linesofcredit.data.api.model.accountdetails.AccountDetailFeaturesResponse
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.Feature
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.FeatureType
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.ManageSection
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.Property
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.SubFeatureType as WireType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.SubFeature as WireSubFeature

class OverdraftTileMapperTest {
    private val mapper = OverdraftTileMapper()

    /**
     * The description defaults to "d-" plus the header, so header "tod" expects description
     * "d-tod". Passing null gives a manage section without a description.
     */
    private fun wire(type: WireType?, header: String?, description: String? = "d-$header") =
        WireSubFeature(type, null, null, null, ManageSection(header, description))

    /**
     * The sub-feature list goes in the last Property slot; all other slots are null.
     */
    private fun feature(type: FeatureType, subFeatures: List<WireSubFeature>?) =
        Feature(type, null, Property(null, null, null, null, null, subFeatures))

    @Test
    fun `the first overdraft limit feature gives its sub-features in order`() {
        // An INVALID feature comes first and a second OVERDRAFT_LIMIT feature comes last. Only the
        // first overdraft feature is expected to be used, with TOD kept before POD, so "ignored"
        // and "second" never appear.
        val response = AccountDetailFeaturesResponse(
            listOf(
                feature(FeatureType.INVALID, listOf(wire(WireType.CAP, "ignored"))),
                feature(FeatureType.OVERDRAFT_LIMIT, listOf(wire(WireType.TOD, "tod"), wire(WireType.POD, "pod"))),
                feature(FeatureType.OVERDRAFT_LIMIT, listOf(wire(WireType.CAP, "second"))),
            ),
            null,
        )
        assertEquals(
            OverdraftDetailContainer(listOf(SubFeature(SubFeatureType.TOD, "tod", "d-tod"), SubFeature(SubFeatureType.POD, "pod", "d-pod"))),
            mapper.mapToOverdraftDetails(response),
        )
    }

    @Test
    fun `no response or no overdraft feature gives no details`() {
        // Both a null response and a response holding only a non-overdraft feature are expected to
        // give null, not an empty container.
        assertNull(mapper.mapToOverdraftDetails(null))
        assertNull(mapper.mapToOverdraftDetails(AccountDetailFeaturesResponse(listOf(feature(FeatureType.INVALID, emptyList())), null)))
    }

    @Test(expected = IllegalArgumentException::class)
    fun `an overdraft feature without its sub-feature list fails rather than showing an empty tile`() {
        // The overdraft feature's sub-feature list is null.
        mapper.mapToOverdraftDetails(AccountDetailFeaturesResponse(listOf(feature(FeatureType.OVERDRAFT_LIMIT, null)), null))
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a sub-feature whose manage section lacks a description fails the mapping`() {
        // A CAP sub-feature with header "cap" and a null description.
        mapper.mapToOverdraftDetails(
            AccountDetailFeaturesResponse(listOf(feature(FeatureType.OVERDRAFT_LIMIT, listOf(wire(WireType.CAP, "cap", null)))), null),
        )
    }
}
