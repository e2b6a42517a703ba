/*
 * Maps the JSON deal type names Default and Loyalty to constants.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

enum class DealType {
  @SerializedName("Default")
  DEFAULT,
  @SerializedName("Loyalty")
  LOYALTY,
  ;
}
