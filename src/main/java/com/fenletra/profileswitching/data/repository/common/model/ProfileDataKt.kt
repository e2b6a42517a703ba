/*
 * Tests whether a profile's type is BUSINESS; Java sees it in class ProfileDataKt.
 */
@file:JvmName("ProfileDataKt")

package com.fenletra.profileswitching.data.repository.common.model

fun ProfileData.isBusiness() = type == ProfileTypeData.BUSINESS
