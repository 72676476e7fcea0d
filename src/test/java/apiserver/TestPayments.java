package apiserver;

/**
 * Test-only access to the API server stand-in's orders: billing never completes one, so a test that
 * needs a paid purchase marks it paid here.
 */
public final class TestPayments {
    private TestPayments() {}

    /** How many orders all users have created. */
    public static synchronized long orderCount(ApiServer server) {
        return server.usersByCode.values().stream().mapToLong(u -> u.orders.size()).sum();
    }

    /** Marks every order of every user paid. */
    public static synchronized void payAll(ApiServer server) {
        server.usersByCode.values().forEach(u -> u.orders.forEach(o -> o.paid = true));
    }
}
