package unnamed;

/**
 * Declares no members of its own; it only implements rxa for Sua.
 */
public final class EntryListener implements rxa<Sua> {
}
