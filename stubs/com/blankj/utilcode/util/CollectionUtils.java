// Stand-in for the utilcode library's CollectionUtils.
package com.blankj.utilcode.util;

import java.util.Collection;

public final class CollectionUtils {

    /** True for a null or empty collection. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
