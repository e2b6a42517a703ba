/*
 * Boolean flag type kept separate so injection can target it by type.
 */
package com.fenletra.netbank.ui.commsec.flag

import com.fenletra.core.flag.Flag

interface InvestingPortfolioWatchlistFlag : Flag<Boolean>
