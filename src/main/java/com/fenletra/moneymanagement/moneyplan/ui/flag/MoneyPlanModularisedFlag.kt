/*
 * Typed Boolean flag so injection can tell this flag apart from others.
 */
package com.fenletra.moneymanagement.moneyplan.ui.flag

import com.fenletra.core.flag.Flag

interface MoneyPlanModularisedFlag : Flag<Boolean>
