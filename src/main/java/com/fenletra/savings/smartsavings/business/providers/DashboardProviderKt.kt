/*
 * Nullable status checks that gate tiles; a null status matches neither group.
 */
package com.fenletra.savings.smartsavings.business.providers

import com.fenletra.savings.smartsavings.data.services.Status

fun Status?.isActiveOrOnHold() = this == Status.ACTIVE || this == Status.ON_HOLD
fun Status?.isActiveOnHoldOrPaused() = this == Status.ACTIVE || this == Status.ON_HOLD || this == Status.PAUSED
