/*
 * Builds feature-list responses from small helpers and checks what mapToOverdraftDetails extracts
 * from them. The expected result is the overdraft feature's heading, its subheading and its
 * sub-feature types, or null when there is nothing to map.
 */
package com.fenletra.accounts.details.business.mapper

import com.fenletra.accounts.details.business.OverdraftDetailContainer
import com.fenletra.linesofcredit.data.api.model.accountdetails.AccountDetailFeaturesResponse
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.Feature
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.FeatureType
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.Header
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.Property
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.SubFeature
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.SubFeatureType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The overdraft detail comes from the OVERDRAFT_LIMIT feature only, its sub-feature types joined by ";". */
class OverdraftMapperTest {

    private val mapper = OverdraftMapper()

    /**
     * Only the type is set; the other four sub-feature fields are null.
     */
    private fun sub(type: SubFeatureType?) = SubFeature(type, null, null, null, null)

    /**
     * The subheading is derived as "sub " plus the heading, so the assertions can tell the two
     * apart. The sub-feature list goes in the last Property slot.
     */
    private fun feature(type: FeatureType, heading: String, subFeatures: List<SubFeature>?) =
        Feature(type, Header(heading, "sub $heading"), Property(null, null, null, null, null, subFeatures))

    @Test
    fun `the overdraft feature is found past others and an untyped sub-feature leaves an empty segment`() {
        // An INVALID feature with a CAP sub-feature comes first. The mapper must search past it
        // rather than take the first feature, and CAP must not appear in the result.
        val response = AccountDetailFeaturesResponse(
            listOf(
                feature(FeatureType.INVALID, "other", listOf(sub(SubFeatureType.CAP))),
                feature(FeatureType.OVERDRAFT_LIMIT, "Overdraft", listOf(sub(SubFeatureType.POD), sub(null), sub(SubFeatureType.TOD)))
            ),
            null
        )
        // POD, an untyped sub-feature and TOD join to "POD;;TOD". The null type contributes an
        // empty string between the separators, so positions are kept.
        assertEquals(OverdraftDetailContainer("Overdraft", "sub Overdraft", "POD;;TOD"), mapper.mapToOverdraftDetails(response))
    }

    @Test
    fun `an overdraft feature without sub-features gives empty types`() {
        // A null sub-feature list yields an empty string, not a null subFeatureTypes.
        val response = AccountDetailFeaturesResponse(listOf(feature(FeatureType.OVERDRAFT_LIMIT, "Overdraft", null)), null)
        assertEquals("", mapper.mapToOverdraftDetails(response)?.subFeatureTypes)
    }

    @Test
    fun `no overdraft feature or no response gives null`() {
        // A response without an OVERDRAFT_LIMIT feature and a null response both give null.
        assertNull(mapper.mapToOverdraftDetails(AccountDetailFeaturesResponse(listOf(feature(FeatureType.INVALID, "x", null)), null)))
        assertNull(mapper.mapToOverdraftDetails(null))
    }
}
