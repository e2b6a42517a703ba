/*
 * Declares the operations the app uses to drive the MeltaTec client SDK: starting a session,
 * stopping it, renaming the context, reading state, listening for state changes, updating the
 * session id and setting the log level. Each method lists in @Throws the SDK and JSON exceptions
 * it may raise; Java callers must catch or declare these, while Kotlin callers are not forced to.
 * MeltaTecClientManagerImpl in this document implements every method by forwarding to the static
 * MeltaTecClient, so any session state lives in that SDK and not in the implementing object.
 */
package com.fenletra.netbank.business.meltatec

import com.meltatec.android.commonsdk.contract.exceptions.InvalidOperationException
import com.meltatec.client.android.sdk.backend.BackendException
import com.meltatec.client.android.sdk.contract.ExtendedOptions
import com.meltatec.client.android.sdk.contract.LogLevel
import com.meltatec.client.android.sdk.contract.State
import com.meltatec.client.android.sdk.contract.events.IStateChangedEventListener
import com.meltatec.client.android.sdk.contract.exceptions.InvalidCustomerIDException
import com.meltatec.client.android.sdk.contract.exceptions.InvalidCustomerSessionIDException
import com.meltatec.client.android.sdk.contract.exceptions.InvalidServerURLFormatException
import com.meltatec.client.android.sdk.contract.exceptions.InvalidStateException
import com.meltatec.client.android.sdk.contract.exceptions.InvalidThreadException
import com.meltatec.client.android.sdk.contract.exceptions.LibraryAlreadyStartedException
import com.meltatec.client.android.sdk.contract.exceptions.LibraryAlreadyStoppedException
import com.meltatec.client.android.sdk.contract.exceptions.LibraryNotInitializedException
import com.meltatec.client.android.sdk.contract.exceptions.OperationFailedException
import com.meltatec.client.android.sdk.core.exceptions.SDKException
import org.json.JSONException

/**
 * This interface wraps the calls to the [MeltaTecClient].
 */
interface MeltaTecClientManager {
    /**
     * Only this method declares InvalidOperationException, InvalidCustomerIDException,
     * InvalidServerURLFormatException and InterruptedException. That matches it being the one call
     * where an implementation must supply the server URL and customer id, which are not parameters
     * here.
     */
    @Throws(
        InvalidOperationException::class,
        BackendException::class,
        InvalidCustomerIDException::class,
        InvalidServerURLFormatException::class,
        InvalidStateException::class,
        InvalidThreadException::class,
        LibraryAlreadyStartedException::class,
        LibraryAlreadyStoppedException::class,
        LibraryNotInitializedException::class,
        OperationFailedException::class,
        SDKException::class,
        InterruptedException::class,
        JSONException::class
    )
    fun startMeltaTec(customerSessionId: String, extendedOptions: ExtendedOptions)

    @Throws(
        BackendException::class,
        InvalidThreadException::class,
        LibraryNotInitializedException::class,
        OperationFailedException::class,
        SDKException::class,
        JSONException::class
    )
    /**
     * Stops the MeltaTec SDK session.
     */
    fun stopMeltaTec()

    /**
     * changeContext - Change the name of the MeltaTec context.
     * @param contextName - The new name of the context.
     */
    @Throws(
        BackendException::class,
        InvalidThreadException::class,
        LibraryNotInitializedException::class,
        OperationFailedException::class,
        SDKException::class,
        JSONException::class
    )
    fun changeContext(contextName: String)

    /**
     * Returns the SDK's State; the implementation below reads it from MeltaTecClient on every
     * call.
     */
    @Throws(
        BackendException::class,
        InvalidThreadException::class,
        LibraryNotInitializedException::class,
        OperationFailedException::class,
        SDKException::class,
        JSONException::class
    )
    fun getState(): State

    /**
     * Like setLogLevel, and unlike the other methods here, its throws list has no
     * LibraryNotInitializedException.
     */
    @Throws(
        BackendException::class,
        InvalidThreadException::class,
        OperationFailedException::class,
        SDKException::class,
        JSONException::class
    )
    fun addStateChangedEventListener(eventListener: IStateChangedEventListener)

    /**
     * Passes a new customer session id to the SDK without the server URL or customer id. Only this
     * method declares InvalidCustomerSessionIDException.
     */
    @Throws(
        BackendException::class,
        InvalidCustomerSessionIDException::class,
        InvalidStateException::class,
        InvalidThreadException::class,
        LibraryNotInitializedException::class,
        OperationFailedException::class,
        SDKException::class,
        JSONException::class
    )
    fun updateCustomerSessionID(customerSessionId: String)

    /**
     * Has the shortest throws list, with only thread and operation failures.
     */
    @Throws(InvalidThreadException::class, OperationFailedException::class)
    fun setLogLevel(logLevel: LogLevel)
}
