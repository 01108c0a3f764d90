package format;

/** The media format of a payload and the clock rate of its timestamps. */
public final class PayloadFormat {
    public final String format;
    public final int clockRate;

    public PayloadFormat(String format, int clockRate) {
        this.format = format;
        this.clockRate = clockRate;
    }
}
