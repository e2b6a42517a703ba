package com.fenletra.repository.documentupload;

/**
 * Holder with no members; the private constructor keeps it from ever being instantiated.
 */
public final class DocumentUploadRepositoryResources {

    private DocumentUploadRepositoryResources() {
        // Forbidden
    }
}
