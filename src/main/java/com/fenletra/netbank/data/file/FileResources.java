/*
 * Declares nothing usable, and the private constructor prevents any instance from being created.
 */
package com.fenletra.netbank.data.file;

public final class FileResources {
    private FileResources() {
        // private constructor
    }
}
