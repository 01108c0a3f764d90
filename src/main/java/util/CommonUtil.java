package util;

public final class CommonUtil {
    private CommonUtil() {
    }

    /** value * multiplier / divisor (positive divisor), without the overflow of the plain product. */
    public static long scale(long value, long multiplier, long divisor) {
        return value / divisor * multiplier + value % divisor * multiplier / divisor;
    }
}
