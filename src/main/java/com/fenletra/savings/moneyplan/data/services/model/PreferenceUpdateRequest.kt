package com.fenletra.savings.moneyplan.data.services.model

import json.JsonFieldName

/**
 *  An object for the API payload
 *
 * @property preferences A list of account preferences
 */
internal data class PreferenceUpdateRequest(@JsonFieldName("settings") val preferences: List<Preference>)
