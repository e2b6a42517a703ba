/*
 * Common parcelable type for the content that a SubcategorySection can hold.
 */
package com.fenletra.productcatalogue.commonbusiness

import android.os.Parcelable

interface SubcategorySectionContent : Parcelable
