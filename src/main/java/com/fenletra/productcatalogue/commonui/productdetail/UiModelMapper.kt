/*
 * Declares a one-way conversion from a model of type T to a UI model of type R.
 */
package com.fenletra.productcatalogue.commonui.productdetail

interface UiModelMapper<T, R> {
    fun businessModelToUiModel(model: T): R
}
