/*
 * Entry point through which the Hilt component fills a DocumentsFragment's injected fields.
 */
package com.fenletra.netbank.feature.onlinedocs.view;

public interface DocumentsFragment_GeneratedInjector {
  void injectDocumentsFragment(DocumentsFragment documentsFragment);
}
