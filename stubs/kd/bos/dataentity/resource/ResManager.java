package kd.bos.dataentity.resource;

/**
 * Stand-in for the host platform's resource manager: it has no translations, so it returns the
 * text as written; callers format it themselves.
 */
public class ResManager {

    public static String loadKDString(String text, String resId, String project, Object... args) {
        return text;
    }
}
