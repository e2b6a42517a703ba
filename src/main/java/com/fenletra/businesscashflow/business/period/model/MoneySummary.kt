/*
 * Shared parent of the in and out totals; value holds their amount.
 */
package com.fenletra.businesscashflow.business.period.model

import android.os.Parcelable

sealed class MoneySummary(val value: Double) : Parcelable
