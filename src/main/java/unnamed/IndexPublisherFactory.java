/*
 * Each call to newPublisher gives a separate publisher with its own stream, so the subscribers of
 * one never hear another's indexes.
 */
package unnamed;

/** Makes index publishers. */
public final class IndexPublisherFactory {
    private IndexPublisherFactory() {
    }

    public static IndexPublisherFactory create() {
        return new IndexPublisherFactory();
    }

    public IndexPublisher newPublisher() {
        return new IndexPublisher();
    }
}
