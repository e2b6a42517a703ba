package com.fenletra.storage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Provides a in memory storage of data that is due to be persisted.
 *
 * <p>
 * The advantage of using this storage over simple access and {@link java.util.Map}
 * is that this component can be used with Espresso Idling Resource to determine when
 * storage use has finished being accessed. When using a {@link java.util.Map}
 * there is no way Espresso can determine itself if a storage interaction has finished.
 */
@Deprecated
public class SessionCache {

    /**
     * The idling resource is notified only when this is true and a resource is set.
     */
    private boolean debug = false;
    private SessionCacheIdlingResource sessionCacheIdlingResource;

    /**
     * ConcurrentHashMap rejects null keys and values, so put, get and remove with null throw.
     */
    private final Map<Object, Object> cachedContent = new ConcurrentHashMap<>();

    public <K> void clear(K keyToRemove){
        cachedContent.remove(keyToRemove);
    }

    /**
     * Private so that the only instance is the one held by the loader.
     */
    private SessionCache() {
        super();
    }

    /**
     * Clear any data which has been cached. There is currently no way to signal back that
     * a value was removed or provide an idling resource when this method executes.
     */
    public void clear(){
        cachedContent.clear();
    }

    /**
     * The holder class is loaded on first call, which makes the lazy singleton thread-safe.
     */
    public static SessionCache getInstance() {
        return SessionCacheLoader.getInstance();
    }

    /**
     *
     * @param key key to check
     * @param <K> types of the key
     * @return true if the key was found in the cache
     */
    public <K> boolean containsKey(final K key){
        return cachedContent.containsKey(key);
    }

    /**
     * Get value for key from the cached content.
     *
     * @param key key to retrieve value for
     * @param <K> types of the key
     * @param <V> type of the value
     * @return mapped content for key.
     */
    public <K, V> V get(K key){
        return (V) cachedContent.get(key);
    }

    /**
     * Put new or change value in the cache. Signal to idling resource, if used, that
     * the key will be set to idle.
     *
     * @param key key to value
     * @param value content for the key
     * @param <K> key type
     * @param <V> value type
     */
    public <K, V> void put(K key, V value){
        // Writing the same key again replaces the value and still sends an idle signal.
        cachedContent.put(key, value);

        /* notify updates of content for the key, only if Espresso is being used
        * The key is the idling resource going to be waited on */
        if(debug && sessionCacheIdlingResource != null) {
            // Signals after the value is stored, so a test that resumes can read it.
            sessionCacheIdlingResource.transitionToIdle(key);
        }
    }

    /**
     * Enables use of Espresso idling resource only for testing purposes.
     *
     * @param debug flag should only be set to true for testing purposes
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * Assign an interface by the implemented that defines
     * criteria to wait on before continuing.
     *
     * @param sessionCacheIdlingResource resource notified when a key is put into the cache
     */
    public void setSessionCacheIdlingResource(final SessionCacheIdlingResource sessionCacheIdlingResource) {
        this.sessionCacheIdlingResource = sessionCacheIdlingResource;
    }

    private static class SessionCacheLoader {

        private static final SessionCache INSTANCE = new SessionCache();

        static SessionCache getInstance(){
            return INSTANCE;
        }

    }
}
