/*
 * Typed boolean flag, so injection can tell it apart from other Flag<Boolean> bindings.
 */
package com.fenletra.analytics.flag

import com.fenletra.core.flag.Flag

interface EdgeAnalyticsFlag : Flag<Boolean>
