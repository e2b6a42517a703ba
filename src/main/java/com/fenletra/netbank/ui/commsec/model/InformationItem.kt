/*
 * Named value row with an optional indicator colour; the weight defaults to 0.0.
 */
package com.fenletra.netbank.ui.commsec.model

import androidx.annotation.ColorInt

data class InformationItem(@ColorInt val indicatorColor: Int? = null, val informationName: String, val informationValue: String, val informationWeight: Double = 0.0)
