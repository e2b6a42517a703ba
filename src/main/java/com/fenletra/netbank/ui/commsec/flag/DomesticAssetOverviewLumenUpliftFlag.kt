/*
 * Distinct Boolean flag type, so injection can ask for this flag alone.
 */
package com.fenletra.netbank.ui.commsec.flag

import com.fenletra.core.flag.Flag

interface DomesticAssetOverviewLumenUpliftFlag : Flag<Boolean>
