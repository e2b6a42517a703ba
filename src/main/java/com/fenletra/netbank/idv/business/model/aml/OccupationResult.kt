package com.fenletra.netbank.idv.business.model.aml

import android.os.Parcelable
import com.fenletra.netbank.idv.business.model.IdvStep
import kotlinx.parcelize.Parcelize

/**
 * Class to hold the results of the occupation
 * @property nextStep [IdvStep] to return
 */
@Parcelize
data class OccupationResult(
    val nextStep: IdvStep
) : Parcelable
