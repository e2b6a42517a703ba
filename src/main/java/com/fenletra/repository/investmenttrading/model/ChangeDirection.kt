/*
 * Direction of an amount change. AmountChange.from maps API strings onto these names.
 */
package com.fenletra.repository.investmenttrading.model

enum class ChangeDirection {
    Flat,
    Up,
    Down,
}
