package com.fenletra.homehubinlife.business.api.flag

import com.fenletra.core.flag.Flag

/**
 * Flag for Home Hub In Life decommission.
 */
interface HomeHubInLifeDecommissionFlag : Flag<Boolean>
