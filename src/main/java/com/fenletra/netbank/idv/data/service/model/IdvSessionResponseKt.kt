/*
 * Reports whether nextStep equals "evaluate" exactly; a null nextStep yields false.
 */
@file:JvmName("IdvSessionResponseKt")

package com.fenletra.netbank.idv.data.service.model

private const val EVALUATE = "evaluate"
fun IdvSessionResponse.isEvaluate(): Boolean = nextStep.equals(EVALUATE)
