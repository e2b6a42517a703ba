/*
 * Builds a string list from varargs, keeping order and duplicates, and overrides only contains()
 * so that it ignores case; indexOf and remove still match exactly.
 */
package com.fenletra.accounts.interfaces.business.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// A list of strings whose contains() ignores case

public class ArraysIgnoreCase extends ArrayList<String> {

    public static List<String> asList(String... str) {
        List<String> list = new ArraysIgnoreCase();
        for (String string : str) {
            list.add(string);
        }
        return list;
    }

    @Override
    public boolean contains(Object obj) {
        // The argument must be a non-null String, because it is cast and then used as the receiver
        // of equalsIgnoreCase.
        String str = (String) obj;
        Iterator<String> itr = this.iterator();
        while (itr.hasNext()) {
            if (str.equalsIgnoreCase(itr.next())) {
                return true;
            }
        }
        return false;
    }
}
