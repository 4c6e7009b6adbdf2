/*
 * Gives the stream through which subscribers receive player events.
 */
package unnamed;

public interface EventHub {
    EventStream events();
}
