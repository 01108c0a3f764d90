/*
 * Keeps a bit cursor over a byte buffer: reset loads the buffer, readBits consumes bits, and
 * getPosition/setPosition let a caller peek and rewind.
 */
package extractor;

/** Reads bits, most significant first, from a byte array. */
public final class BitReader {
    private byte[] data = new byte[0];
    private int position;
    private int limit;

    public void reset(byte[] data, int limit) {
        this.data = data;
        // The limit is given in bytes but kept in bits, like position.
        this.limit = limit * 8;
        this.position = 0;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int bitsLeft() {
        return limit - position;
    }

    public void skipBytes(int count) {
        position += count * 8;
    }

    public int readBits(int count) {
        if (count > bitsLeft()) {
            throw new IllegalStateException("read past the end");
        }
        int value = 0;
        for (int i = 0; i < count; i++, position++) {
            // Bit position p lives in byte p >> 3 at bit 7 - (p & 7); reading 3 bits from the byte
            // 0xB0 gives 0b101 = 5.
            value = (value << 1) | ((data[position >> 3] >> (7 - (position & 7))) & 1);
        }
        return value;
    }
}
