/*
 * Non-instantiable empty holder; its only constructor is private and does nothing.
 */
package com.fenletra.netbank.business.documentupload;

public final class DocumentUploadResources {
    private DocumentUploadResources() {
        super();
    }
}
