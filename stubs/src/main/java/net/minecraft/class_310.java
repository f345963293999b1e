// Stand-in for the game client: the one instance, and its current play connection.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    private class_634 connection;

    public class_310() {
        instance = this;
    }

    public static class_310 instance() {
        return instance;
    }

    /**
     * The connection in play, or null.
     */
    public class_634 connection() {
        return connection;
    }

    public void connect(class_634 connection) {
        this.connection = connection;
    }
}
