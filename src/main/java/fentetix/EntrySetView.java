package fentetix;

/**
 * A keyed entry whose value a text mapper shows as a string (DisplayTextMapper.ENTRY_VALUE_TEXT).
 */
public interface EntrySetView {
    Object getValue();
}
