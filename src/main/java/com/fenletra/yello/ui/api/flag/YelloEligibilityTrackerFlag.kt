/*
 * Boolean flag type that the eligibility tracker module below provides as a delegating wrapper.
 */
package com.fenletra.yello.ui.api.flag

import com.fenletra.core.flag.Flag

interface YelloEligibilityTrackerFlag : Flag<Boolean>
