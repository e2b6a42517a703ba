/*
 * Common parcelable type for content that a ProductSection can carry.
 */
package com.fenletra.productcatalogue.commonbusiness

import android.os.Parcelable

interface SectionContent : Parcelable
