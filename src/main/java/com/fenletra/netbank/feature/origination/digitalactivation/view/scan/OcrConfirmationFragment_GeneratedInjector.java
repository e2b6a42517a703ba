/*
 * Component entry point that injects an OcrConfirmationFragment's fields.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.scan;

public interface OcrConfirmationFragment_GeneratedInjector {
  void injectOcrConfirmationFragment(OcrConfirmationFragment ocrConfirmationFragment);
}
