/*
 * Exposes one nullable SupportPrioritySwitch value; implementations decide where it comes from.
 */
package com.fenletra.netbank.customersegmentation

import com.fenletra.netbank.analytics.SupportPrioritySwitch

interface CustomerSegmentationSwitch {

    val supportPrioritySwitchValue: SupportPrioritySwitch?
}
