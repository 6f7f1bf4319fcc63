/*
 * Holds one PlaybackHost, created when the class loads, and hands that same instance to every
 * caller.
 */
package unnamed;

/**
 * PlayerProvider Impl.
 */
public class PlayerProvider {
    private static PlaybackHost instance = new PlaybackHostImpl();
    
    private PlayerProvider() {
    }

    /**
     * Get provider.
     * @return PlaybackHost
     */
    static public PlaybackHost getProvider() {
        return instance;
    }
    
    

}
