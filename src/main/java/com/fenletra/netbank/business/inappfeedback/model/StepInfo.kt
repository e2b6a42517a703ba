package com.fenletra.netbank.business.inappfeedback.model

import java.util.ArrayList

/**
 * Model for some relevant data of a step in a feedback questionnaire
 */
data class StepInfo(
  val type: StepType,
  val question: com.fenletra.helix.services.content.Question,
  val options: ArrayList<String>
)
