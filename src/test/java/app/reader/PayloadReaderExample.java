package app.reader;

import extractor.OutputProvider;
import extractor.SampleOutput;

import format.PayloadFormat;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import parse.PacketData;

/** Feeds whole, multi-frame and fragmented AC-3 packets to a PayloadReader and prints the samples. */
public class PayloadReaderExample {
    public static void main(String[] args) {
        Recorder out = new Recorder();
        PayloadReader reader = new PayloadReader(new PayloadFormat("audio/ac3", 48000));
        reader.createTracks(out, 0);
        reader.setFirstTimestamp(1000);
        byte[] frame = frame(0, 8); // 48 kHz, 64 kbit/s: 256 bytes
        reader.consume(packet(0, 1, frame), 1000, 1, true);
        reader.consume(packet(0, 3, frame, frame, frame), 1000 + 1536, 2, true);
        byte[] big = frame(0, 37); // 48 kHz, 640 kbit/s: 2560 bytes, sent in three parts
        reader.consume(packet(1, 3, Arrays.copyOfRange(big, 0, 1600)), 1000 + 4 * 1536, 3, false);
        reader.consume(packet(3, 3, Arrays.copyOfRange(big, 1600, 2200)), 1000 + 4 * 1536, 4, false);
        reader.consume(packet(3, 3, Arrays.copyOfRange(big, 2200, 2560)), 1000 + 4 * 1536, 5, true);
        System.out.println("format " + out.format + ", " + out.bytes.size() + " bytes");
        for (long[] sample : out.samples) {
            System.out.println("sample size " + sample[1] + " at " + sample[0] + " us");
        }
    }

    /** An AC-3 sync frame of the size its header gives: sync word, crc1, fscod and frmsizecod, zeros. */
    static byte[] frame(int fscod, int frmsizecod) {
        int[] kbps = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
        int bits = kbps[frmsizecod / 2] * 1536000 / (fscod == 0 ? 48000 : fscod == 1 ? 44100 : 32000);
        byte[] frame = new byte[bits / 16 * 2 + (fscod == 1 ? (frmsizecod & 1) * 2 : 0)];
        frame[0] = 0x0B;
        frame[1] = 0x77;
        frame[4] = (byte) (fscod << 6 | frmsizecod);
        return frame;
    }

    /** A payload: frame-type byte, frame count, then the frames or the fragment. */
    static PacketData packet(int frameType, int count, byte[]... parts) {
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        payload.write(frameType);
        payload.write(count);
        for (byte[] part : parts) {
            payload.write(part, 0, part.length);
        }
        return new PacketData(payload.toByteArray());
    }

    /** Keeps the bytes and the samples (time, size) written to it. */
    static class Recorder implements OutputProvider, SampleOutput {
        String format;
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final List<long[]> samples = new ArrayList<>();

        @Override
        public SampleOutput createTrack(int id, int type) {
            return this;
        }

        @Override
        public void setFormat(String format) {
            this.format = format;
        }

        @Override
        public void writeData(int length, PacketData data) {
            byte[] part = new byte[length];
            data.readBytes(part, 0, length);
            bytes.write(part, 0, length);
        }

        @Override
        public void writeSampleInfo(long timeUs, int flags, int size, int offset, byte[] cryptoData) {
            samples.add(new long[] {timeUs, size});
        }
    }
}
