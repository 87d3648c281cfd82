// Stand-in for FirebaseApp: its name, usable until deleted.
package common;

public final class Settings {
    public final String name;
    private volatile boolean deleted;

    public Settings(String name) {
        this.name = name;
    }

    /**
     * Only sets the flag; FirebaseApp also notifies delete listeners.
     */
    public void delete() {
        deleted = true;
    }

    public void ensureValid() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp " + name + " was deleted");
        }
    }
}
