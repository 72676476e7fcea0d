package app.kefu;

import h4.d_2;

/**
 * Offers one shared instance through INSTANCE; no members are declared here.
 */
public final class NoOpHandler implements d_2 {
    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
