package com.fenletra.offershub.shoppinghub.service.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents an OffersHub eligible
 */
@Parcelize
data class Eligibility(
    val isEnrolled: Boolean,
    val isEligible: Boolean,
    val hasActivatedOffers: Boolean?,
    val isOptIn: Boolean? = false,
    val isBusinessOffersOptIn: Boolean?
) : Parcelable
