/*
 * Copies the five form fields from lowercase context-data keys into a Form, and serializes a Form
 * back into a camelCase map through Utils.filterAndMaskEdgeData.
 */
package com.fenletra.netbank.aep.properties

import com.fenletra.netbank.aep.util.Utils

internal fun formInfo(contextData: Map<String, Any?>): Form? {
    // Missing or non-string values become null through as? String, so a Form with all fields null
    // is built when no form keys are present.
    val formDetailName: String? = contextData["formdetailname"] as? String
    val formDetailStage: String? = contextData["formdetailstage"] as? String
    val formDetailValue: String? = contextData["formdetailvalue"] as? String
    val formName: String? = contextData["formname"] as? String
    val formType: String? = contextData["formtype"] as? String

    return Form(
        formDetailName = formDetailName,
        formDetailStage = formDetailStage,
        formDetailValue = formDetailValue,
        formName = formName,
        formType = formType
    )
}

internal fun Form.serializeForm(): Map<String, Any?>? {
    val map = mutableMapOf<String, Any?>().apply {
        put("formDetailName", formDetailName)
        put("formDetailStage", formDetailStage)
        put("formDetailValue", formDetailValue)
        put("formName", formName)
        put("formType", formType)
    }
    return Utils.filterAndMaskEdgeData(map)
}
