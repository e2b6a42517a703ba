/*
 * Wraps a list of holders; getItems returns that same list, not a copy.
 */
package com.qualevik.fido.client.sdk.authMan;

import java.util.List;

public class ItemList<T extends AuthenticatorHolder2>  {
    private List<T> items;

    public ItemList(List<T> items) {
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }
}
