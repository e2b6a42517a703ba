package com.fenletra.business.switchblade.dto

import java.io.Serializable

/**
 * Switchblade project configuration POJO class
 */
data class SwitchbladeProjectConfig(
    val switchbladeProjectName: String,
    val switchbladeProjectVersion: String
) : Serializable
