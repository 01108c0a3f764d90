package flc.ast.manager;

/**
 * Collected call shows, kept like the wallpapers under a key of their own.
 */
public class CallShowCollectManager extends CollectManager {

    private static CallShowCollectManager sInstance;

    private CallShowCollectManager() {
        super("key_collect_call_show");
    }

    public static synchronized CallShowCollectManager getInstance() {
        if (sInstance == null) {
            sInstance = new CallShowCollectManager();
        }
        return sInstance;
    }
}
