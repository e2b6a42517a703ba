/*
 * Typed Boolean flag, so injection can request the predicted pay cycle flag without a qualifier.
 */
package com.fenletra.moneymanagement.moneyplan.ui.api.flag

import com.fenletra.core.flag.Flag

interface MoneyPlanPredictedPayCycleFlag : Flag<Boolean>
