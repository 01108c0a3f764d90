package parse;

/** The bytes of a packet payload and a read position in them. */
public final class PacketData {
    public final byte[] data;
    public int position;

    public PacketData(byte[] data) {
        this.data = data;
    }

    public int bytesLeft() {
        return data.length - position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xff;
    }

    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }
}
