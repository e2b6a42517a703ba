/*
 * Typed Boolean flag for the domestic origination CVP screen, for injection.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.flag

import com.fenletra.core.flag.Flag

interface DomesticOriginationCVPScreenFlag : Flag<Boolean>
