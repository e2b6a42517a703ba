/*
 * A Parcelable class with no properties, so its parcels carry no data.
 */
package com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TokenRequestor: Parcelable
