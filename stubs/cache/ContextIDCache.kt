// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the id of the app context (screen)
// the SDK is in, stamped on every event it collects.
package cache

class ContextIDCache {
    private var contextId = 0

    fun get(): Int = contextId
}
