package kd.fi.arapcommon.util;

/**
 * Stand-in for the shared AR/AP module's string utilities.
 */
public class StringUtils {

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
