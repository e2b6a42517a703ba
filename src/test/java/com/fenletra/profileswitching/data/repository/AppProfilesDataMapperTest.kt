/*
 * Tests the mapper from service profiles to profile data and round-trips through memory data. A
 * profile missing its type, name or account list is dropped entirely. A cif or account missing one
 * of its fields is skipped on its own. A null cif list is kept as null, not turned into an empty
 * list.
 */
package com.fenletra.profileswitching.data.repository

import com.fenletra.profileswitching.data.repository.business.model.BusinessCifData
import com.fenletra.profileswitching.data.repository.common.model.ProfileAccountData
import com.fenletra.profileswitching.data.repository.common.model.ProfileData
import com.fenletra.profileswitching.data.repository.common.model.ProfileTypeData
import com.fenletra.profileswitching.data.services.business.model.BusinessCif
import com.fenletra.profileswitching.data.services.model.ProfileAccount
import com.fenletra.profileswitching.data.services.model.ProfileType
import com.fenletra.profileswitching.data.services.model.response.Profile
import org.junit.Assert.assertEquals
import org.junit.Test

class AppProfilesDataMapperTest {

    private val mapper = AppProfilesDataMapper()

    @Test
    fun serviceProfilesMissingARequiredFieldAreDropped_andIncompleteAccountsAndCifsSkipped() {
        // One cif lacks its id, and of the three accounts one lacks its id and one its type; only
        // "cif-1" and account "a1" remain.
        val complete = Profile(
            "p1", ProfileType.BUSINESS, "Acme Pty Ltd",
            listOf(BusinessCif("cif-1"), BusinessCif(null)),
            listOf(ProfileAccount("a1", "DDA"), ProfileAccount(null, "DDA"), ProfileAccount("a3", null))
        )
        // An empty account list is allowed, so this profile is dropped only for its null name.
        val noName = Profile("p2", ProfileType.BUSINESS, null, null, listOf())
        // A null account list drops the profile, unlike the empty list above.
        val noAccounts = Profile("p3", ProfileType.BUSINESS, "Other", null, null)
        val noType = Profile("p4", null, "Other", null, listOf())

        // Of four inputs only "p1" comes through, mapped field by field.
        val result = mapper.mapFromGetProfilesToProfileDataList(listOf(complete, noName, noAccounts, noType))

        assertEquals(
            listOf(
                ProfileData(
                    "p1", ProfileTypeData.BUSINESS, "Acme Pty Ltd",
                    listOf(BusinessCifData("cif-1")), listOf(ProfileAccountData("a1", "DDA"))
                )
            ),
            result
        )
    }

    @Test
    fun aProfileWithoutCifsKeepsNullCifs_andSurvivesAMemoryRoundTrip() {
        // mapToProfileData returns a nullable result; this input has every required field, so it
        // is not null.
        val profile = mapper.mapToProfileData(Profile("p1", ProfileType.BUSINESS, "Acme", null, listOf(ProfileAccount("a1", "DDA"))))!!
        val withCifs = profile.copy(id = "p2", businessCifs = listOf(BusinessCifData("cif-1")))

        assertEquals(null, profile.businessCifs)
        // Converting to memory data and back gives lists equal to the input, for both a null cif
        // list and a filled one.
        assertEquals(listOf(profile, withCifs), mapper.mapToProfileDataList(mapper.mapToMemoryDataList(listOf(profile, withCifs))))
    }
}
