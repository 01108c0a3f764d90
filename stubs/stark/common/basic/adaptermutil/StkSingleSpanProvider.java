// Stand-in for stark.common.basic.adaptermutil.StkSingleSpanProvider: gives a StkProviderMultiAdapter the size in dp of each item's cell along the list.
package stark.common.basic.adaptermutil;

public class StkSingleSpanProvider {
    private final int mSize;

    public StkSingleSpanProvider(int sizeDp) {
        mSize = sizeDp;
    }

    public int getSize() {
        return mSize;
    }
}
