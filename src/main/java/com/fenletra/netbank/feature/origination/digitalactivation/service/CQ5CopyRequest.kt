/*
 * Holds one optional content node path, which Gson serializes under the key contentNodePath.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.service

import com.google.gson.annotations.SerializedName

data class CQ5CopyRequest(@field:SerializedName("contentNodePath") var contentNodePath: String? = null)
