package com.fenletra.honeycomb.navigationbar

/**
 * Tag used to find the profile image view in the collapsible navigation bar layout.
 */
internal const val PROFILE_IMAGE_TAG = "profileImage"
