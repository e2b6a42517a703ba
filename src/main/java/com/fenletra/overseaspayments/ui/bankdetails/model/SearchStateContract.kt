/*
 * Adds an error check to SearchStateViewState.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

/**
 * NoResultError and null both give false here.
 */
fun SearchStateViewState.isError() =
    error == SearchStateError.NoInternetError || error == SearchStateError.GenericError
