/*
 * An immutable state in a search for the cheapest bit encoding. Each node holds the tail of a
 * linked chain of Ops, the current mode, the number of pending literal bytes and the total bit
 * cost so far. Each append method returns a new node with ops chained after this one's, so one
 * node can branch into several candidates. Literal bytes are only counted until closeRun turns
 * them into one LiteralRun op.
 */
package encoding;

public final class Node {

    public static final Node EMPTY = new Node(Op.NOOP, 0, 0, 0);

    public final Op op;
    public final int mode;
    public final int bytes;
    public final int bits;

    /**
     * Returns a node with the given byte appended to the output buffer.
     */
    public Node appendLiteral(int asciiCode) {
        Node node;
        Op op = this.op;
        int mode = this.mode;
        int cost = bits;
        // modes 4 and 2 switch to mode 0 before the byte run
        if (mode == 4 || mode == 2) {
            int desc = ModeEncoder.MODE_SWITCH_TABLE[mode][0];
            op = new FixedBits(op, desc & 0xffff, desc >> 16);
            mode = 0;
            cost += desc >> 16;
        }

        int count = bytes;
        // Per-byte cost with the run's header overhead folded in. The 1st and 32nd bytes cost 18
        // bits each, the 63rd costs 9, and every other byte costs 8. For example, 3 bytes cost
        // 18+8+8 = 34 bits.
        cost += (count == 62 ? 9 : (count == 0 || count == 31 ? 18 : 8));
        node = new Node(op, mode, ++count, cost);

        // run is too long, break it
        if (count == 2078) {
            // A run reaching 2078 bytes is closed at once. The argument is one past the current
            // position, so the run ends after the byte just added.
            node = node.closeRun(asciiCode+1);
        }
        return node;
    }

    public Node closeRun(int asciiCode) {
        if (bytes == 0) return this;
        Op op = this.op;
        // The argument marks the position just past the run. For example, closeRun(10) with 3
        // pending bytes creates a run starting at 7 with length 3.
        op = new LiteralRun(op, asciiCode - bytes,  bytes);
        return new Node(op, mode, 0, bits);
    }

    public Node appendSymbol(int withMode, int code) {
        Op op = this.op;
        int bits = this.bits;
        int _mode = mode;

        // switch tables first if need be
        if (withMode != _mode) {
            int desc = ModeEncoder.MODE_SWITCH_TABLE[_mode][withMode];
            op = new FixedBits(op, desc & 0xffff, desc >> 16);
            bits += desc >> 16;
        }
        // Mode 2 uses 4-bit symbols and every other mode uses 5-bit symbols. The returned node has
        // no pending literal bytes.
        int symbolSize = (withMode == 2 ? 4 : 5);
        op = new FixedBits(op, code, symbolSize);
        bits += symbolSize;
        return new Node(op, withMode, 0, bits);
    }

    public Node appendDistance(int distCode, int distVal) {
        Op op = this.op;
        int symbolSize = (mode == 2 ? 4 : 5);
        // The mode is kept unchanged. A shift code looked up for the current mode is written
        // first, followed by a fixed 5-bit distance value.
        op = new FixedBits(op, ModeEncoder.SHIFT_TABLE[mode][distCode], symbolSize);
        op = new FixedBits(op, distVal, 5);
        return new Node(op, mode, 0,  bits + symbolSize + 5);
    }

    public Node(Op op, int mode, int bytes, int bits) {
        this.op = op;
        this.mode = mode;
        this.bytes = bytes;
        this.bits = bits;
    }

    public boolean costsNoMore(Node toNode) {
        // This is true when this node, after switching to toNode's mode, costs no more bits than
        // toNode. Ten bits are added when toNode has an open run that this node lacks or would cut
        // short. For example, with 20 bits, a 5-bit switch and toNode at 25 bits with no bytes,
        // the check is 25 <= 25, which is true.
        int transitionCost = bits + (ModeEncoder.MODE_SWITCH_TABLE[mode][toNode.mode] >> 16);
        if (toNode.bytes > 0 && (bytes == 0 || bytes > toNode.bytes)) {
            transitionCost += 10;
        }
        return transitionCost <= toNode.bits;
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d", ModeEncoder.MODE_NAMES[mode], bits, bytes);
    }

}
