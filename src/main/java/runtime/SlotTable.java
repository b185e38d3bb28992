package runtime;

/**
 * A composition's slot table as SlotIterator reads it (Compose's SlotTable): groups holds five ints
 * per group, version counts the changes made through a writer, writerOpen whether a writer is open.
 */
public final class SlotTable {
    public int[] groups = new int[0];
    public int version;
    public boolean writerOpen;
}
