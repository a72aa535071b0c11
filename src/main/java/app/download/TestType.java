package app.download;

/**
 * The three stages of the speed test; an 8003 event carries the id of the stage that finished.
 */
public enum TestType {
    PING(1),
    DOWNLOAD(2),
    UPLOAD(3);

    /**
     * The id carried by 8003 events; PING is 1, not its ordinal 0.
     */
    private final int id;

    TestType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
