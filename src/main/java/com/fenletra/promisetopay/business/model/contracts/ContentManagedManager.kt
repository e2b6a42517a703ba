/*
 * Turns a subclass's getContentFromServer result into a ManagerResponse, pairing success with
 * successMessage and replacing any error by null content and a message.
 */
package com.fenletra.promisetopay.business.model.contracts

import io.reactivex.Single
import com.fenletra.promisetopay.data.model.ManagerResponse

/**
 * Abstraction to be used by manager classes for success and error handling
 */
abstract class ContentManagedManager<T>{
    protected open val successMessage: String = ""
    protected open val defaultErrorMessage: String = ""

    fun getContent(): Single<ManagerResponse<T>>{
        return getContentFromServer()
            .map { ManagerResponse<T>(it, successMessage) }
            .onErrorReturn{
                // Uses defaultErrorMessage only when the throwable carries no message.
                val errorMessage = it.message?:defaultErrorMessage
                ManagerResponse(null, errorMessage)
            }
    }

    protected abstract fun getContentFromServer(): Single<T>
}
