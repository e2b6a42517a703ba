package com.qualevik.dmds.managers;

/**
 * This is a flash operation result observer.
 */
public interface DMDSFlashStateChangeListener {

    /**
     * This callback notifies on the operation result.
     *
     * @param success Success represents operation was successful otherwise not.
     */
    void onOperationDone(boolean success);
}
