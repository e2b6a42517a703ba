package com.fenletra.helix.services.content

import json.JsonFieldName

import java.io.Serializable
import java.util.ArrayList

/**
 * This class is Serializable rather than Parcelable, so CheckListItem must also be Serializable
 * for the list to serialize.
 */
data class SecurityCheckList(
   @JsonFieldName("textLoading")
   val textLoading: String,
   @JsonFieldName("titleMultiple")
   val titleMultiple: String,
   @JsonFieldName("titleSingle")
   val titleSingle: String,
   @JsonFieldName("titleComplete")
   val titleComplete: String,
   @JsonFieldName("checklistItems")
   val checklistItems: ArrayList<CheckListItem>
): Serializable
