/*
 * Lets the component inject OrderPadProxyActivity; Hilt_OrderPadProxyActivity casts its component
 * to this type.
 */
package com.fenletra.netbank.ui.investmenttrading.view.activity;

public interface OrderPadProxyActivity_GeneratedInjector {
  void injectOrderPadProxyActivity(OrderPadProxyActivity orderPadProxyActivity);
}
