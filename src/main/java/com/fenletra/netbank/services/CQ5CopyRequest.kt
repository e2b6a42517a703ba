/*
 * Gson request body carrying an optional content node path, serialised as contentNodePath.
 */
package com.fenletra.netbank.services

import com.google.gson.annotations.SerializedName

data class CQ5CopyRequest(@SerializedName("contentNodePath") var contentNodePath: String? = null)
