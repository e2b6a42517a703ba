/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.fenletra.netbank.feature.documentupload.inject;

public final class DocumentUploadInjectHolder {
}
