/*
 * Implements MeltaTecClientManager by forwarding each call unchanged to the static MeltaTecClient
 * SDK object, adding nothing beyond its three constructor values. The application, customer id and
 * server URL are fixed at construction and used only by startMeltaTec, which hands them to the SDK
 * along with the per-call session id and options. Every other method calls MeltaTecClient
 * directly, so all instances of this class act through the same static client, and session state
 * is held by the SDK. No exception is caught here; each one reaches the caller as declared.
 */
package com.fenletra.netbank.business.meltatec

import android.app.Application
import com.meltatec.android.commonsdk.contract.exceptions.InvalidOperationException
import com.meltatec.client.android.sdk.MeltaTecClient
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
 * This class wraps the calls to the [MeltaTecClient].
 */
class MeltaTecClientManagerImpl(
    private val application: Application,
    private val customerId: String,
    private val serverUrl: String,
) : MeltaTecClientManager {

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
    override fun startMeltaTec(customerSessionId: String, extendedOptions: ExtendedOptions) {
        // The argument order is server URL, customer id, application, session id, then options.
        // Swapping serverUrl and customerId would still compile because both are Strings, so keep
        // this order when editing.
        MeltaTecClient.start(
            serverUrl,
            customerId,
            application,
            customerSessionId,
            extendedOptions
        )
    }

    @Throws(
        BackendException::class,
        InvalidThreadException::class,
        LibraryNotInitializedException::class,
        OperationFailedException::class,
        SDKException::class,
        JSONException::class
    )
    /**
     * The constructor values stay set after this call, so a later startMeltaTec sends the same
     * server URL and customer id again.
     */
    override fun stopMeltaTec() {
        MeltaTecClient.stop()
    }

    @Throws(
        BackendException::class,
        InvalidThreadException::class,
        LibraryNotInitializedException::class,
        OperationFailedException::class,
        SDKException::class,
        JSONException::class
    )
    /**
     * The name is passed through without any check, so an empty or blank name goes straight to the
     * SDK.
     */
    override fun changeContext(contextName: String) {
        MeltaTecClient.changeContext(contextName)
    }

    @Throws(
        BackendException::class,
        InvalidThreadException::class,
        LibraryNotInitializedException::class,
        OperationFailedException::class,
        SDKException::class,
        JSONException::class
    )
    /**
     * Nothing is cached in this class; each call asks MeltaTecClient anew.
     */
    override fun getState(): State = MeltaTecClient.getState()

    @Throws(
        BackendException::class,
        InvalidThreadException::class,
        OperationFailedException::class,
        SDKException::class,
        JSONException::class
    )
    /**
     * This class keeps no reference to the listener and offers no method to remove it.
     */
    override fun addStateChangedEventListener(eventListener: IStateChangedEventListener) {
        MeltaTecClient.addEventListener(eventListener)
    }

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
    override fun updateCustomerSessionID(customerSessionId: String) {
        // Unlike startMeltaTec, this call sends only the new id, not the server URL or customer
        // id.
        MeltaTecClient.updateCustomerSessionID(customerSessionId)
    }

    @Throws(InvalidThreadException::class, OperationFailedException::class)
    override fun setLogLevel(logLevel: LogLevel) {
        // This call does not use the constructor values, so as far as this class is concerned it
        // needs no prior startMeltaTec.
        MeltaTecClient.setLogLevel(logLevel)
    }
}
