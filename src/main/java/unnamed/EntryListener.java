package unnamed;

/**
 * Declares no members of its own; it only implements EnumLiteMap for ProtoEnum.
 */
public final class EntryListener implements EnumLiteMap<ProtoEnum> {
}
