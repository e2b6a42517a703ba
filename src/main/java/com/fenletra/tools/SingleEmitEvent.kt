package com.fenletra.tools

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReference

class SingleEmitEvent<T>(private val value: T) : Serializable {
    /**
     * The value is held here as well so read() can clear it atomically; only one caller ever gets
     * it.
     */
    private val _value = AtomicReference<T?>(value)

    /**
     * Will return the current value or null.
     *
     * When called a second time will return null.
     */
    fun read(): T? = _value.getAndSet(null)
}
