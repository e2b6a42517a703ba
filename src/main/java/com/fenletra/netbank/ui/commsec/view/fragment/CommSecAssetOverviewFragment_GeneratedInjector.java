/*
 * Lets a generated component fill the injected fields of a CommSecAssetOverviewFragment.
 */
package com.fenletra.netbank.ui.commsec.view.fragment;

public interface CommSecAssetOverviewFragment_GeneratedInjector {
  void injectCommSecAssetOverviewFragment(CommSecAssetOverviewFragment commSecAssetOverviewFragment);
}
