/*
 * Exposes the advertising identifier as an RxJava Single emitting one string.
 */
package com.fenletra.netbank.utils

import io.reactivex.Single

interface IGmsAdvertising {
    fun getAdvertisingId(): Single<String>
}
