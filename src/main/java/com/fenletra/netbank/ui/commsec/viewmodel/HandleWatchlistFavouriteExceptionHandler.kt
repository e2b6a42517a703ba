/*
 * Installed in a coroutine context under the CoroutineExceptionHandler key, this handler answers
 * any uncaught exception by calling showFavouriteError on the view model, whatever the exception
 * type.
 */
package com.fenletra.netbank.ui.commsec.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

private class HandleWatchlistFavouriteExceptionHandler(
    private val model: CommSecDomesticAssetOverviewViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) =
    model.showFavouriteError()
}
