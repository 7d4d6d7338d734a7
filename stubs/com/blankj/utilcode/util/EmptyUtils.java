// Stand-in for utilcode's EmptyUtils (com.blankj.utilcode; the served 1.30.7 has none).
package com.blankj.utilcode.util;

import java.util.Collection;
import java.util.Map;

public class EmptyUtils {
    public static boolean isNotEmpty(Object obj) {
        if (obj == null) return false;
        if (obj instanceof CharSequence) return ((CharSequence) obj).length() > 0;
        if (obj instanceof Collection) return !((Collection<?>) obj).isEmpty();
        if (obj instanceof Map) return !((Map<?, ?>) obj).isEmpty();
        // Empty arrays give true here; utilcode's EmptyUtils gives false.
        return true;
    }
}
