/*
 * Feeds a PayloadReader packets and AC-3 frames built by PayloadReaderExample, records its output
 * in a Recorder and checks each sample's (time, size). The last test checks FrameParser's header
 * tables directly. Tracks are created before each test, and each test calls setFirstTimestamp or
 * seek before it consumes.
 */
package app.reader;

import static app.reader.PayloadReaderExample.frame;
import static app.reader.PayloadReaderExample.packet;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import audio.FrameParser;

import extractor.BitReader;

import format.PayloadFormat;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import parse.FrameInfo;

public class PayloadReaderTest {
    private final PayloadReaderExample.Recorder out = new PayloadReaderExample.Recorder();
    /**
     * The expected times treat packet timestamps as ticks of this 90000 rate, so 90 ticks after
     * the first timestamp is 1000 us.
     */
    private final PayloadReader reader = new PayloadReader(new PayloadFormat("audio/ac3", 90000));

    @Before
    public void setUp() {
        reader.createTracks(out, 0);
    }

    /**
     * Flattens the recorded samples in order, so the count, the order, the times and the sizes
     * must all match.
     */
    private void assertSamples(long... timeAndSize) {
        long[] flat = new long[out.samples.size() * 2];
        for (int i = 0; i < out.samples.size(); i++) {
            flat[2 * i] = out.samples.get(i)[0];
            flat[2 * i + 1] = out.samples.get(i)[1];
        }
        assertArrayEquals(timeAndSize, flat);
    }

    @Test
    public void wholeFrameIsOneSampleAtPacketTime() {
        reader.setFirstTimestamp(1000);
        reader.consume(packet(0, 1, frame(0, 8)), 181000, 1, true);
        assertEquals("audio/ac3", out.format);
        // (181000 - 1000) / 90000 = 2 s. frame(0, 8) is 64 kbit/s at 48 kHz: 2048 bits, 256 bytes.
        assertSamples(2000000, 256);
    }

    @Test
    public void framesOfOnePacketFollowEachOther() {
        reader.setFirstTimestamp(0);
        reader.consume(packet(0, 3, frame(0, 0), frame(1, 1), frame(2, 0)), 0, 1, true);
        // The sizes are 128, 140 and 192. Each frame starts where the previous frame's 1536
        // samples end: 1536 / 48000 s = 32000 us, then 1536 / 44100 s ≈ 34829.9 us, cut to 34829.
        assertSamples(0, 128, 32000, 140, 32000 + 34829, 192);
        assertEquals(460, out.bytes.size());
    }

    @Test
    public void fragmentsMakeOneSample() {
        reader.setFirstTimestamp(0);
        // These zero-filled payloads carry no sync word, and the expected sizes are the packet
        // byte counts: 100, then 50 + 30 + 20, then 70, then 10.
        reader.consume(packet(1, 1, new byte[100]), 90, 1, false);
        reader.consume(packet(2, 1, new byte[50]), 180, 2, false);
        reader.consume(packet(3, 1, new byte[30]), 270, 3, false);
        reader.consume(packet(3, 1, new byte[20]), 360, 4, true);
        reader.consume(packet(1, 1, new byte[70]), 450, 5, false);
        reader.consume(packet(0, 1, new byte[10]), 540, 6, true);
        assertSamples(1000, 100, 4000, 100, 5000, 70, 6000, 10);
    }

    @Test(expected = IllegalStateException.class)
    public void seekSetsTimesAndEndsTheUnsetState() {
        reader.seek(500, 7000);
        reader.consume(packet(0, 1, frame(0, 8)), 590, 1, true);
        assertSamples(8000, 256);
        reader.setFirstTimestamp(0);
    }

    @Test(expected = IllegalStateException.class)
    public void firstTimestampIsSetOnce() {
        reader.setFirstTimestamp(0);
        reader.setFirstTimestamp(0);
    }

    @Test
    public void frameLargerThanWhatIsLeftStopsTheLoop() {
        reader.setFirstTimestamp(0);
        // The second frame's header claims 256 bytes but only 200 remain, so only the 128-byte
        // frame is written.
        byte[] cut = Arrays.copyOf(frame(0, 8), 200);
        reader.consume(packet(0, 3, frame(0, 0), cut), 0, 1, true);
        assertSamples(0, 128);
    }

    @Test
    public void parserTables() {
        // At 44.1 kHz, 32 kbit/s gives 1114 bits and 138 bytes, and an odd frmsizecod adds 2 for
        // 140. fscod 3 and frmsizecod 38 fall outside the tables and give size -1, rate 0 and no
        // samples.
        int[][] cases = { // fscod, frmsizecod, bytes, rate
            {0, 0, 128, 48000}, {0, 37, 2560, 48000}, {2, 0, 192, 32000}, {2, 37, 3840, 32000},
            {1, 0, 138, 44100}, {1, 1, 140, 44100}, {1, 36, 2786, 44100}, {1, 37, 2788, 44100},
            {3, 0, -1, 0}, {0, 38, -1, 0}};
        BitReader bits = new BitReader();
        for (int[] c : cases) {
            byte[] header = {0x0B, 0x77, 0, 0, (byte) (c[0] << 6 | c[1])};
            bits.reset(header, 5);
            FrameInfo info = FrameParser.parseFrameInfo(bits);
            assertEquals(c[2], info.frameSize);
            assertEquals(c[3], info.sampleRate);
            assertEquals(c[2] < 0 ? 0 : 1536, info.sampleCount);
            // Position 0 after each call shows that parseFrameInfo leaves the reader where it
            // started.
            assertEquals(0, bits.getPosition());
        }
        // The sync bytes are swapped here.
        bits.reset(new byte[] {0x77, 0x0B, 0, 0, 0}, 5);
        assertEquals(-1, FrameParser.parseFrameInfo(bits).frameSize);
    }
}
