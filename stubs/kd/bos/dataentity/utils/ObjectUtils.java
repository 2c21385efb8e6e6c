package kd.bos.dataentity.utils;

import java.util.Collection;

/**
 * Stand-in for the host platform's object utilities.
 */
public class ObjectUtils {

    public static boolean isEmpty(Object value) {
        return value == null || value instanceof Collection && ((Collection<?>) value).isEmpty();
    }
}
