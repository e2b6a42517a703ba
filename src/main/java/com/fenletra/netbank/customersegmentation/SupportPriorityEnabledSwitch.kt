/*
 * Groups a nullable support priority value with three read-only Boolean flags; implementations
 * decide how each is computed.
 */
package com.fenletra.netbank.customersegmentation

import com.fenletra.netbank.analytics.SupportPrioritySwitch

interface SupportPriorityEnabledSwitch {

    val supportPriority: SupportPrioritySwitch?

    val isPriorityExperienceAllowed: Boolean

    val isPremierExperienceEnabled: Boolean

    val isPrivateExperienceEnabled: Boolean
}
