/*
 * Own Boolean flag type, so callers can inject exactly this flag.
 */
package com.fenletra.netbank.ui.commsec.flag

import com.fenletra.core.flag.Flag

interface MarketOrderApiMigrationFlag : Flag<Boolean>
