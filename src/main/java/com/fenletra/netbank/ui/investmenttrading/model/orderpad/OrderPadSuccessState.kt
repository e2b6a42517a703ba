/*
 * Marker interface with no members; OrderPadSuccessStateData implements it so order pad success
 * states share one type.
 */
package com.fenletra.netbank.ui.investmenttrading.model.orderpad

interface OrderPadSuccessState
