/*
 * Holds optional form details; each trailing comment names the context-data key its field is read
 * from.
 */
package com.fenletra.netbank.aep.properties

data class Form(
    val formDetailName: String? = null, //formdetailname
    val formDetailStage: String? = null, //formdetailstage
    val formDetailValue: String? = null, //formdetailvalue
    val formName: String? = null, //formname
    val formType: String? = null //formtype
)
