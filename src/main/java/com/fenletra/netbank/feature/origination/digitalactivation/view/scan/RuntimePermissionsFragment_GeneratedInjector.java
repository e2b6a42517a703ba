package com.fenletra.netbank.feature.origination.digitalactivation.view.scan;

/**
 * Component entry point that fills a RuntimePermissionsFragment's injected fields.
 */
public interface RuntimePermissionsFragment_GeneratedInjector {
  void injectRuntimePermissionsFragment(RuntimePermissionsFragment runtimePermissionsFragment);
}
