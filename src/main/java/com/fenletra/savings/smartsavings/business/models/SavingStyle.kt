/*
 * Plain holder of five text fields: a title, three descriptions and a disclaimer.
 */
package com.fenletra.savings.smartsavings.business.models

data class SavingStyle(
    val title: String,
    val autoDesc: String,
    val manualDesc: String,
    val disclaimer: String,
    val description: String
)
