/*
 * Holds the loading text, three titles and the item list of a security checklist, which Gson reads
 * from JSON. It implements java.io.Serializable rather than Parcelable.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class SecurityCheckList(
   @SerializedName("textLoading")
   val textLoading: String,
   @SerializedName("titleMultiple")
   val titleMultiple: String,
   @SerializedName("titleSingle")
   val titleSingle: String,
   @SerializedName("titleComplete")
   val titleComplete: String,
   @SerializedName("checklistItems")
   val checklistItems: ArrayList<CheckListItem>
): Serializable
