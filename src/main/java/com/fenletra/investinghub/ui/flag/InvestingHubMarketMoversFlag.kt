package com.fenletra.investinghub.ui.flag

import com.fenletra.core.flag.Flag

/**
 * Flag interface for determining who can access the Investing Hub market movers feature.
 */
interface InvestingHubMarketMoversFlag : Flag<Boolean>
