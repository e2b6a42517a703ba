/*
 * Declares a single compile-time string constant for tagging app profile logs.
 */
package com.fenletra.profileswitching.business.logging

const val APP_PROFILE_TAG = "App Profiles"
