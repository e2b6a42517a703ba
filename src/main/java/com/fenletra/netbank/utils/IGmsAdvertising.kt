package com.fenletra.netbank.utils

import io.reactivex.rxjava3.core.Single

/**
 * Supplies the advertising id asynchronously as a Single.
 */
interface IGmsAdvertising {
    fun getAdvertisingId(): Single<String>
}
