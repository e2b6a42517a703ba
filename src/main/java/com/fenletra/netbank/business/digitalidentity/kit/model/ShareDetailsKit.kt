/*
 * Nullable heading, subHeading and listedItems; a null list differs from an empty one.
 */
package com.fenletra.netbank.business.digitalidentity.kit.model

data class ShareDetailsKit (val heading:String?,val subHeading:String?,val listedItems:List<String>?)
