/*
 * Hilt entry point through which the component injects fields into the documents activity.
 */
package com.fenletra.netbank.feature.onlinedocs.view;

public interface DocumentsActivity_GeneratedInjector {
  void injectDocumentsActivity(DocumentsActivity documentsActivity);
}
