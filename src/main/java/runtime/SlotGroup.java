package runtime;

/** One group of a slot table, at its address, for the table version it was read at (Compose's SlotTableGroup). */
public final class SlotGroup {
    public final SlotTable table;
    public final int group;
    public final int version;

    public SlotGroup(SlotTable table, int group, int version) {
        this.table = table;
        this.group = group;
        this.version = version;
    }
}
