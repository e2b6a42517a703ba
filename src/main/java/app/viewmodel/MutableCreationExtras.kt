/*
 * Writable extras that start from a copy of another instance's entries, so later set calls change
 * only this map and leave the source unchanged.
 */
package app.viewmodel

import app.viewmodel.CreationExtras.ExtrasKey

class MutableCreationExtras(
    initialExtras: CreationExtras = CreationExtras.Empty
) : CreationExtras() {

    init {
        map += initialExtras.map
    }

    override fun <T> get(key: ExtrasKey<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return map[key] as T?
    }

    operator fun<T> set(key: ExtrasKey<T>, t: T) {
        map[key] = t
    }
}
