package parse;

/** What a frame header tells: size in bytes (negative if the header is not valid), samples, sample rate. */
public final class FrameInfo {
    public final int frameSize;
    public final int sampleCount;
    public final int sampleRate;

    public FrameInfo(int frameSize, int sampleCount, int sampleRate) {
        this.frameSize = frameSize;
        this.sampleCount = sampleCount;
        this.sampleRate = sampleRate;
    }
}
