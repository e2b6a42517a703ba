package com.fenletra.netbank.utils;

import java.util.List;

public final class ListUtils {

    private ListUtils() {
    }

    /**
     * Append all elements from the input list to the target list.
     *
     * @param srcList
     * @param targetList
     * @param <E>
     * @return The return value from List.addAll(Collection)
     */
    public static <E> boolean append(final List<E> srcList, final List<E> targetList) {
        boolean result = false;

        // A null or empty source, or a null target, returns false without changing anything. The
        // inner isEmpty check is always true at this point.
        if (!isEmpty(srcList) && targetList != null) {
            if (!srcList.isEmpty()) {
                result = targetList.addAll(srcList);
            }
        }

        return result;
    }

    /**
     * Empty the target list and add all elements from the input list.  If target list is null,
     * nothing will be done and false will be returned.
     *
     * @param srcList
     * @param targetList
     * @param <E>
     * @return The return value from List.addAll(Collection)
     */
    public static <E> boolean copy(final List<E> srcList, final List<E> targetList) {
        if (targetList == null) {
            return false;
        }

        // The target is cleared even when the source is null or empty, so copying an empty list
        // empties the target and returns false.
        targetList.clear();

        return append(srcList, targetList);
    }

    /**
     * Returns true for a null list, an empty list, or a list that holds only null elements.
     */
    public static <E> boolean isBlank(final List<E> list) {
        if (isEmpty(list)) {
            return true;
        }

        for (final E it : list) {
            if (it != null) {
                return false;
            }
        }

        return true;
    }

    public static <E> boolean isEmpty(final List<E> list) {
        return list == null || list.isEmpty();
    }

}
