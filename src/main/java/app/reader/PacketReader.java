package app.reader;

import extractor.OutputProvider;

import parse.PacketData;

/** Reads the payloads of one packet stream into samples. */
public interface PacketReader {
    void createTracks(OutputProvider outputProvider, int trackId);

    void setFirstTimestamp(long firstTimestamp);

    void consume(PacketData data, long timestamp, int sequenceNumber, boolean marker);

    void seek(long firstTimestamp, long timeUs);
}
