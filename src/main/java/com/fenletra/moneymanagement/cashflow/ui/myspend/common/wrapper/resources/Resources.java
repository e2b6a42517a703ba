/*
 * Abstraction over resource-id string lookup, including quantity-based plural strings.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.common.wrapper.resources;

public interface Resources {

     String getQuantityString(int id, int quantity, Object... formatArgs);

     String getString(int id);

}
