package util;

/** Joins a text and a value into one string, as the bindings' labels and messages need. */
public class JsonBuilder {
    public static String build(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String format(String prefix, int value) {
        return prefix + value;
    }
}
