package com.fenletra.profileswitching.business.api.flag

import com.fenletra.core.flag.Flag

/**
 * Feature flag for Business Profile Picture.
 *
 * This is a boolean flag which enables the business profile picture.
 *
 * Note : By default, flag will be set to true.
 *
 * @see Flag
 */
interface BusinessProfilePictureFlag : Flag<Boolean>
