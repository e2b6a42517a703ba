package com.fenletra.offershub.rewardsandoffers.data.service.model

import serialization.JsonFieldName

/**
 * The annotated strings are the wire values; the trailing semicolon leaves room for members.
 */
enum class DealType {
  @JsonFieldName("Default")
  DEFAULT,
  @JsonFieldName("Loyalty")
  LOYALTY,
  ;
}
