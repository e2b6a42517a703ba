package com.fenletra.profileswitching.data.cache.disk

internal const val DATA_KEY_CURRENT_PROFILE_TYPE = "current_profile_type"
internal const val DATA_KEY_CURRENT_PROFILE_ID = "current_profile_id"
internal const val DATA_KEY_PROFILES = "app_profiles"
