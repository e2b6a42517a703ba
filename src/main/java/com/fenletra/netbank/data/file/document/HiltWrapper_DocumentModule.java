/*
 * An empty final class: no fields, methods or annotations are declared here.
 */
package com.fenletra.netbank.data.file.document;

public final class HiltWrapper_DocumentModule {

}
