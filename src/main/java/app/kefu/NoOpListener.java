package app.kefu;

/**
 * Exposes a single shared instance as INSTANCE and adds no members of its own.
 */
public final class NoOpListener implements lc.b {
    public static final NoOpListener INSTANCE = new NoOpListener();
}
