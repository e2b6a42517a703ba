/*
 * Typed Boolean flag, so consumers can inject it without a name qualifier.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.flag

import com.fenletra.core.flag.Flag

interface HomeHubPropertyInsightsV2Flag : Flag<Boolean>
