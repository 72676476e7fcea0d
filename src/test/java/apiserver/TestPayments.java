package apiserver;

/**
 * Test-only access to the API server stand-in's orders: billing never completes one, so a test that
 * needs a paid purchase marks it paid here.
 */
public final class TestPayments {
    private TestPayments() {}

    /** How many orders the user signed in with [token] has created. */
    public static synchronized int orderCount(ApiServer server, String token) {
        return server.usersByToken.get(token).orders.size();
    }

    /** Marks every order of the user signed in with [token] paid. */
    public static synchronized void payAll(ApiServer server, String token) {
        server.usersByToken.get(token).orders.forEach(o -> o.paid = true);
    }
}
