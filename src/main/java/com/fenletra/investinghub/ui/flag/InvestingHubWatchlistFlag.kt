package com.fenletra.investinghub.ui.flag

import com.fenletra.core.flag.Flag

/**
 * Flag interface for determining who can access the Watchlist feature of the Investing Hub
 */
interface InvestingHubWatchlistFlag : Flag<Boolean>
