/*
 * Element type inside copy content; every implementation must be Parcelable.
 */
package com.fenletra.productcatalogue.data.service.dto.detail.text

import android.os.Parcelable

interface CopyChildDto : Parcelable
