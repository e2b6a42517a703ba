/*
 * Defines a typed key-value bag whose subclasses answer get from the shared internal map; Empty
 * ignores the map and returns null for every key.
 */
package app.viewmodel

abstract class CreationExtras internal constructor() {

    internal val map: MutableMap<ExtrasKey<*>, Any?> = mutableMapOf()

    abstract operator fun <T> get(key: ExtrasKey<T>): T?

    object Empty : CreationExtras() {
        override fun <T> get(key: ExtrasKey<T>): T? = null
    }

    interface ExtrasKey<T>
}
