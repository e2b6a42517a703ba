package com.fenletra.profileswitching.business.api.flag

import com.fenletra.core.flag.Flag

/**
 * Feature flag for the user's ability to update Business Profile feature settings.
 *
 * This is a boolean flag which enables a user's ability to alter settings of the Business Profile feature.
 *
 * Note : By default, flag will be set to true.
 *
 * @see Flag
 */
interface BusinessProfileSettingsUpdateFlag : Flag<Boolean>
