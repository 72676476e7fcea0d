package app.kefu;

/**
 * A holder class whose only member is a static array of thirteen fixed int values.
 */
public final class ThemeAttrs {
    // Attribute resource ids
    public static final int[] THEME_ATTRS = {2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
            2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590};
}
