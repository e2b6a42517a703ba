/*
 * Value holder pairing a dark and a light string, compared by both.
 */
package com.fenletra.offershub.shoppinghub.business.models

data class IllustrationAnimation(
    val dark: String,
    val light: String
)
