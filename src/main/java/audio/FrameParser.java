package audio;

import extractor.BitReader;

import parse.FrameInfo;

/** Parses the header of an ATSC A/52 (AC-3) sync frame. */
public final class FrameParser {
    private static final int SAMPLES_PER_FRAME = 1536;
    private static final int[] SAMPLE_RATES = {48000, 44100, 32000};
    /** Bit rate in kbit/s for each pair of frmsizecod values. */
    private static final int[] BITRATES = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384,
            448, 512, 576, 640};

    private FrameParser() {
    }

    /** Reads the header at the reader's position and leaves the position where it was. */
    public static FrameInfo parseFrameInfo(BitReader reader) {
        if (reader.bitsLeft() < 40) {
            return new FrameInfo(-1, 0, 0);
        }
        int start = reader.getPosition();
        int syncWord = reader.readBits(16);
        reader.readBits(16); // crc1
        int fscod = reader.readBits(2);
        int frmsizecod = reader.readBits(6);
        reader.setPosition(start);
        if (syncWord != 0x0B77 || fscod == 3 || frmsizecod >= 38) {
            return new FrameInfo(-1, 0, 0);
        }
        int bitrate = BITRATES[frmsizecod / 2];
        int words;
        if (fscod == 0) {
            words = bitrate * 2;
        } else if (fscod == 1) {
            // 1536 samples at 44.1 kHz, in 16-bit words; odd codes carry one word of padding.
            words = bitrate * 320 / 147 + (frmsizecod & 1);
        } else {
            words = bitrate * 3;
        }
        return new FrameInfo(words * 2, SAMPLES_PER_FRAME, SAMPLE_RATES[fscod]);
    }
}
