/*
 * Gives any Flag<Boolean> the EdgeAnalyticsFlag type by forwarding every Flag call to the wrapped
 * flag.
 */
package com.fenletra.analytics.flag.di

import com.fenletra.analytics.flag.EdgeAnalyticsFlag
import com.fenletra.core.flag.Flag

internal class EdgeAnalyticsFlagDelegate(flag: Flag<Boolean>) : EdgeAnalyticsFlag, Flag<Boolean> by flag
