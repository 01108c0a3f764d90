/*
 * Turns packet payloads into timed samples on a single output track. createTracks must run before
 * consume, because consume writes to the track it creates, and a first timestamp must be set
 * through seek or setFirstTimestamp so packet timestamps can be turned into microseconds. consume
 * reads a two-byte header: the low two bits of the first byte choose between whole frames (0) and
 * fragments (1, 2, 3), and the second byte counts frames. Fragment bytes are written at once but
 * their sample info is written later, so pendingBytes and lastSampleTimeUs carry an open sample
 * across calls.
 */
package app.reader;

import audio.FrameParser;

import extractor.BitReader;
import extractor.OutputProvider;
import extractor.SampleOutput;

import format.PayloadFormat;

import parse.FrameInfo;
import parse.PacketData;

import util.Checks;
import util.CommonUtil;

public final class PayloadReader implements PacketReader {
    /**
     * Reused for every multi-frame packet to walk the frame headers without allocating a new
     * reader.
     */
    public final BitReader scratch;
    public final PayloadFormat trackInfo;
    public SampleOutput trackOutput;
    public long timestampOffsetUs;
    /**
     * Bytes already written for a fragmented sample whose sample info is not yet written; zero
     * means no sample is open.
     */
    public int pendingBytes = 0;
    /**
     * Unset marker: setFirstTimestamp accepts a value only while this is still in place, whereas
     * seek overwrites it freely.
     */
    public long firstTimestampUs = -9223372036854775807L;
    /**
     * Time of the latest fragment, used when an open sample is closed by a later packet rather
     * than by its own marker.
     */
    public long lastSampleTimeUs;

        public PayloadReader(PayloadFormat payloadFormat) {
                this.trackInfo = payloadFormat;
                this.scratch = new BitReader();
            }

        @Override
        public final void seek(long firstTimestamp, long timeUs) {
                this.firstTimestampUs = firstTimestamp;
                this.timestampOffsetUs = timeUs;
            }

        @Override
        public final void createTracks(OutputProvider outputProvider, int trackId) {
                SampleOutput output = outputProvider.createTrack(trackId, 1);
                this.trackOutput = output;
                output.setFormat(this.trackInfo.format);
            }

        @Override
        public final void consume(PacketData data, long timestamp, int sequenceNumber, boolean marker) {
                int frameType = data.readUnsignedByte() & 3;
                int frameCount = data.readUnsignedByte() & 0xff;
                // Example: with a clock rate of 48000 and a timestamp 96000 ticks past the first,
                // this gives timestampOffsetUs plus 2000000 µs.
                long sampleTimeUs = this.timestampOffsetUs + CommonUtil.scale(timestamp - this.firstTimestampUs, 1000000L, this.trackInfo.clockRate);
                int frame = 0;
                if (frameType != 0) {
                    // Fragments are gathered into one sample; type 3 with the marker set closes it.
                    if (frameType == 1 || frameType == 2) {
                        // A new first fragment closes any sample still open at the time of its
                        // last fragment, so unterminated bytes are neither lost nor merged into
                        // this sample.
                        int pending = this.pendingBytes;
                        if (pending > 0) {
                            this.trackOutput.writeSampleInfo(this.lastSampleTimeUs, 1, pending, 0, null);
                            this.pendingBytes = 0;
                        }
                    } else if (frameType != 3) {
                        throw new IllegalArgumentException(String.valueOf(frameType));
                    }
                    int size = data.bytesLeft();
                    this.trackOutput.writeData(size, data);
                    int total = this.pendingBytes + size;
                    this.pendingBytes = total;
                    this.lastSampleTimeUs = sampleTimeUs;
                    // Only a continuation fragment with the marker set ends the sample; types 1
                    // and 2 leave it open even when the marker is set.
                    if (marker && frameType == 3) {
                        this.trackOutput.writeSampleInfo(sampleTimeUs, 1, total, 0, null);
                        this.pendingBytes = 0;
                        return;
                    }
                    return;
                }
                // Whole frames also close an open fragmented sample first, so its bytes are not
                // counted into the next sample.
                int pending = this.pendingBytes;
                if (pending > 0) {
                    this.trackOutput.writeSampleInfo(this.lastSampleTimeUs, 1, pending, 0, null);
                    this.pendingBytes = 0;
                }
                if (frameCount != 1) {
                    // Several whole frames: each frame header gives its size and duration.
                    byte[] bytes = data.data;
                    BitReader reader = this.scratch;
                    reader.reset(bytes, bytes.length);
                    // Skips the two header bytes consumed above, keeping this reader at the same
                    // offset as data when the payload starts at the array's beginning.
                    reader.skipBytes(2);
                    while (frame < frameCount) {
                        FrameInfo info = FrameParser.parseFrameInfo(reader);
                        int frameSize = info.frameSize;
                        // A size beyond the remaining bytes stops the loop and leaves later frames
                        // unwritten; a frame count of zero writes nothing.
                        if (frameSize < 0 || frameSize > data.bytesLeft()) {
                            break;
                        }
                        this.trackOutput.writeData(frameSize, data);
                        this.trackOutput.writeSampleInfo(sampleTimeUs, 1, info.frameSize, 0, null);
                        // Each frame moves the time on by its own duration, e.g. 1536 samples at
                        // 48000 Hz add 32000 µs.
                        sampleTimeUs += info.sampleCount * 1000000L / info.sampleRate;
                        // Keeps the header reader in step with data, which writeData has just
                        // advanced by the same amount.
                        reader.skipBytes(frameSize);
                        frame++;
                    }
                    return;
                }
                int size = data.bytesLeft();
                this.trackOutput.writeData(size, data);
                this.trackOutput.writeSampleInfo(sampleTimeUs, 1, size, 0, null);
            }

        @Override
        public final void setFirstTimestamp(long firstTimestamp) {
                Checks.checkState(this.firstTimestampUs == -9223372036854775807L);
                this.firstTimestampUs = firstTimestamp;
            }
}
