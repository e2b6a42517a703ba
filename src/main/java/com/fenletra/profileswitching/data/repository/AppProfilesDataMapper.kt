/*
 * Converts profile models between the web-service response, the shared data model, the in-memory
 * cache and the disk cache. Every conversion goes through the data model: service and cache
 * objects are mapped into it, and data objects are mapped out to memory or disk. Only the service
 * path filters out incomplete profiles and entries; the memory and disk paths map every item
 * one-to-one. The mapper holds no state, so its calls can run in any order.
 */
package com.fenletra.profileswitching.data.repository

import com.fenletra.profileswitching.data.cache.disk.BusinessProfileDiskData
import com.fenletra.profileswitching.data.cache.disk.ProfileAccountDiskData
import com.fenletra.profileswitching.data.cache.disk.ProfileDiskData
import com.fenletra.profileswitching.data.cache.disk.ProfileTypeDiskData
import com.fenletra.profileswitching.data.cache.memory.BusinessCifMemoryData
import com.fenletra.profileswitching.data.cache.memory.ProfileAccountMemoryData
import com.fenletra.profileswitching.data.cache.memory.ProfileMemoryData
import com.fenletra.profileswitching.data.cache.memory.ProfileTypeMemoryData
import com.fenletra.profileswitching.data.repository.business.model.BusinessCifData
import com.fenletra.profileswitching.data.repository.common.model.ProfileAccountData
import com.fenletra.profileswitching.data.repository.common.model.ProfileData
import com.fenletra.profileswitching.data.repository.common.model.ProfileTypeData
import com.fenletra.profileswitching.data.services.business.model.BusinessCif
import com.fenletra.profileswitching.data.services.model.ProfileAccount
import com.fenletra.profileswitching.data.services.model.ProfileType
import com.fenletra.profileswitching.data.services.model.response.Profile
import timber.log.Timber

class AppProfilesDataMapper {

    // WS -> Data //

    fun mapFromGetProfilesToProfileDataList(
        profiles: List<Profile>
    ) = profiles.mapNotNull { mapToProfileData(it) }

    /**
     * Returns null and logs an error when id, type, name or accounts is null; businessCifs is
     * optional, and a null list stays null in the result. Because
     * mapFromGetProfilesToProfileDataList uses mapNotNull, a response of three profiles where one
     * lacks a name yields two ProfileData.
     */
    fun mapToProfileData(profile: Profile): ProfileData? {
        val id = profile.id
        val type = profile.type
        val name = profile.name
        val accounts = profile.accounts

        if (id != null && type != null && name != null && accounts != null) {
            return ProfileData(
                id = id,
                type = mapToDataProfileType(type),
                name = name,
                businessCifs = mapToDataBusinessCifs(profile.businessCifs),
                accounts = mapToDataAccounts(accounts)
            )
        } else {
            Timber.e("Could not map to profile data. Missing data")
            return null
        }
    }

    /**
     * None of the when expressions over profile-type enums has an else branch, so adding an enum
     * constant fails compilation here and in every sibling mapping until a branch is added.
     */
    private fun mapToDataProfileType(profileType: ProfileType): ProfileTypeData {
        return when (profileType) {
            ProfileType.BUSINESS -> ProfileTypeData.BUSINESS
        }
    }

    private fun mapToDataBusinessCifs(businessCifs: List<BusinessCif>?): List<BusinessCifData>? {
        // A null list stays null, and entries whose cif is null are dropped before wrapping, so
        // [cif "A", cif null] becomes [BusinessCifData("A")].
        return businessCifs?.mapNotNull { businessCif ->
            businessCif.cif
        }?.map { cif ->
            BusinessCifData(cif)
        }
    }

    // Accounts missing an id or source are skipped
    private fun mapToDataAccounts(accounts: List<ProfileAccount>) = accounts.mapNotNull { account ->
        val id = account.id
        val source = account.source

        if (id != null && source != null) {
            ProfileAccountData(
                id = id,
                source = source
            )
        } else {
            null
        }
    }

    // Disk -> Data //

    fun mapToProfileData(profile: ProfileDiskData) = when (profile.type) {
        // Assumes that a disk profile typed BUSINESS is a BusinessProfileDiskData instance; any
        // other class makes the cast throw ClassCastException.
        ProfileTypeDiskData.BUSINESS -> (profile as BusinessProfileDiskData).mapToBusinessProfileData()
    }

    /**
     * The overloads of mapToDataProfileType are chosen by argument type, one each for the service,
     * disk and memory enums.
     */
    private fun mapToDataProfileType(profileType: ProfileTypeDiskData): ProfileTypeData {
        return when (profileType) {
            ProfileTypeDiskData.BUSINESS -> ProfileTypeData.BUSINESS
        }
    }

    // Memory -> Data //

    fun mapToProfileDataList(profiles: List<ProfileMemoryData>) = profiles.map { profile ->
        mapToProfileData(profile)
    }

    /**
     * Memory profiles are copied field for field without checks; a null businessCifs list is kept
     * as null rather than turned into an empty list.
     */
    fun mapToProfileData(profile: ProfileMemoryData) = ProfileData(
        id = profile.id,
        type = mapToDataProfileType(profile.type),
        name = profile.name,
        businessCifs = mapMemoryToDataBusinessCifs(profile.businessCifs),
        accounts = mapMemoryToDataAccounts(profile.accounts)
    )

    private fun mapToDataProfileType(profileType: ProfileTypeMemoryData): ProfileTypeData {
        return when (profileType) {
            ProfileTypeMemoryData.BUSINESS -> ProfileTypeData.BUSINESS
        }
    }

    private fun mapMemoryToDataBusinessCifs(businessCifs: List<BusinessCifMemoryData>?): List<BusinessCifData>? {
        return businessCifs?.map { businessCif ->
            BusinessCifData(businessCif.cif)
        }
    }

    /**
     * One-to-one copy; unlike the service path, no account is skipped.
     */
    private fun mapMemoryToDataAccounts(accounts: List<ProfileAccountMemoryData>) = accounts.map { account ->
        ProfileAccountData(
            id = account.id,
            source = account.source
        )
    }

    // Data -> Memory //

    fun mapToMemoryDataList(profiles: List<ProfileData>) = profiles.map { profile ->
        mapToMemoryData(profile)
    }

    /**
     * A null businessCifs list stays null in the memory model; a non-null one is mapped entry by
     * entry.
     */
    fun mapToMemoryData(profile: ProfileData): ProfileMemoryData {
        val businessCifs = profile.businessCifs
        return ProfileMemoryData(
            id = profile.id,
            type = profile.type.mapToMemoryProfileType(),
            name = profile.name,
            businessCifs = businessCifs?.mapToMemoryBusinessCifs(),
            accounts = profile.accounts.mapToMemoryProfileAccounts()
        )
    }

    private fun ProfileTypeData.mapToMemoryProfileType() = when (this) {
        ProfileTypeData.BUSINESS -> ProfileTypeMemoryData.BUSINESS
    }

    private fun List<BusinessCifData>.mapToMemoryBusinessCifs(): List<BusinessCifMemoryData> {
        return map { businessCif ->
            BusinessCifMemoryData(
                cif = businessCif.cif,
            )
        }
    }

    private fun List<ProfileAccountData>.mapToMemoryProfileAccounts(): List<ProfileAccountMemoryData> = map {
        ProfileAccountMemoryData(
            id = it.id,
            source = it.source
        )
    }

    // Data -> Disk //

    internal fun mapToDiskDataList(profiles: List<ProfileData>) = profiles.map { profile ->
        mapToDiskData(profile)
    }

    /**
     * The disk model receives only id, name and accounts. The type is implied by the
     * BusinessProfileDiskData class and business CIFs are not written, so reading the profile back
     * through mapToProfileData gives an empty businessCifs list.
     */
    internal fun mapToDiskData(profile: ProfileData) = when (profile.type) {
        ProfileTypeData.BUSINESS -> BusinessProfileDiskData(
            id = profile.id,
            name = profile.name,
            accounts = profile.accounts.mapToDiskProfileAccounts()
        )
    }

    private fun List<ProfileAccountData>.mapToDiskProfileAccounts(): List<ProfileAccountDiskData> = map { account ->
        ProfileAccountDiskData(
            id = account.id,
            source = account.source
        )
    }

    // Disk -> Data //

    fun mapToProfileTypeData(type: ProfileTypeDiskData): ProfileTypeData {
        // Performs the same conversion as the private disk overload of mapToDataProfileType, but
        // can be called from outside this class.
        return when (type) {
            ProfileTypeDiskData.BUSINESS -> ProfileTypeData.BUSINESS
        }
    }

    private fun BusinessProfileDiskData.mapToBusinessProfileData(): ProfileData {
        // businessCifs is always emptyList() here because the disk model carries no CIFs, so a
        // profile saved with CIFs or with a null list comes back with an empty list.
        return ProfileData(
            id = id,
            type = mapToDataProfileType(type),
            name = name,
            businessCifs = emptyList(),
            accounts = accounts.mapDiskToDataAccounts()
        )
    }

    private fun List<ProfileAccountDiskData>.mapDiskToDataAccounts(): List<ProfileAccountData> {
        return map { account ->
            ProfileAccountData(
                id = account.id,
                source = account.source
            )
        }
    }
}
