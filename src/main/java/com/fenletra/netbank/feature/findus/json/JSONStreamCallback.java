package com.fenletra.netbank.feature.findus.json;

import com.fenletra.netbank.business.findus.model.ModelObject;

/**
 * JSON parsing callbacks
 */
public interface JSONStreamCallback<E extends ModelObject> {

    /**
     * Called before a json parsing process has started.  This is guaranteed to be called before any call to {@link #objectFound(E)}.
     */
    void start();
    /**
     * Called when an object has been found.
     * @param item An instance of an object of type E which represents the data parsed.
     */
    void objectFound(E item);
    /**
     * Called after the json parsing process has completed successfully.  This is guaranteed to be called after any and all calls to {@link #objectFound(E)}
     */
    void finished();

}
