/*
 * Interface through which the component injects a NewPayeeSearchFragment's fields.
 */
package com.fenletra.qrcardless.ui.view.deposit;

public interface NewPayeeSearchFragment_GeneratedInjector {
    void injectNewPayeeSearchFragment(NewPayeeSearchFragment newPayeeSearchFragment);
}
