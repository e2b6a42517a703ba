package com.fenletra.offershub.rewardsandoffers.data.service.model

import Na.c_2

/**
 * A null list and an empty list both mean no error outputs were reported.
 */
data class ErrorInfo(
    @c_2("errorOutputs")
    val errorOutputs: List<ErrorOutput>?
)
