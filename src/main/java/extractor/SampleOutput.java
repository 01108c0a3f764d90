package extractor;

import parse.PacketData;

/** Takes the bytes and the sample records of one track. */
public interface SampleOutput {
    void setFormat(String format);

    /** Reads length bytes from data, advancing its position. */
    void writeData(int length, PacketData data);

    /** Records a sample: the size bytes that end offset bytes before the end of the data written. */
    void writeSampleInfo(long timeUs, int flags, int size, int offset, byte[] cryptoData);
}
