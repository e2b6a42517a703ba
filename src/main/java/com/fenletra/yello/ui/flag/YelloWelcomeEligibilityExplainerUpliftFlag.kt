/*
 * Boolean flag type that YelloSwitchManager reads for the welcome eligibility explainer.
 */
package com.fenletra.yello.ui.flag

import com.fenletra.core.flag.Flag

interface YelloWelcomeEligibilityExplainerUpliftFlag : Flag<Boolean>
