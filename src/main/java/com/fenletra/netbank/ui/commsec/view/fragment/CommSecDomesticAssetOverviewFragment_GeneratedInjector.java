/*
 * Single-method contract a generated component implements to inject a
 * CommSecDomesticAssetOverviewFragment's fields.
 */
package com.fenletra.netbank.ui.commsec.view.fragment;

public interface CommSecDomesticAssetOverviewFragment_GeneratedInjector {
  void injectCommSecDomesticAssetOverviewFragment(
      CommSecDomesticAssetOverviewFragment commSecDomesticAssetOverviewFragment);
}
