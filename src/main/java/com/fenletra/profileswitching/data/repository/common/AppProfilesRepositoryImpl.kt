package com.fenletra.profileswitching.data.repository.common

/**
 * Private to this file, so only code in AppProfilesRepositoryImpl.kt can read it.
 */
private const val ERROR_CODE_NOT_FOUND = "NOT_FOUND"
