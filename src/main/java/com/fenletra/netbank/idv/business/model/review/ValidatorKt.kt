/*
 * Returns the string paired with the first validator that rejects value, or null if all pass.
 */
@file:JvmName("ValidatorKt")

package com.fenletra.netbank.idv.business.model.review

fun List<Pair<Validator, String>>.validate(value: String) = find { (validator, _) ->
    !validator.matches(value)
}?.second
