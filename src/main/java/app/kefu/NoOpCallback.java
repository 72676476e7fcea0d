package app.kefu;

/**
 * Provides one shared instance through INSTANCE and declares no members of its own.
 */
public final class NoOpCallback implements lc.c {
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
