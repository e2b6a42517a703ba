package com.fenletra.homehubinlife.ui.flag

import com.fenletra.core.flag.Flag

/**
 * Boolean flag to access the status of HomeHubInLife Sustainability feature
 */
interface HomeHubInLifeSustainabilityFlag : Flag<Boolean>
