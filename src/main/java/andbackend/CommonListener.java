/*
 * Callbacks registered through Andbackend.init, carrying a long state, a file path, and category,
 * action, label and value events.
 */
package andbackend;

public interface CommonListener {
    
    void dsStateChanged(long state);
    
    void downloadFromIPFSNeeded(String file);
    
    void gaEvent(String category, String action, String label, long value);
    
    /**
     * Takes the same four values as gaEvent plus a session key and value.
     */
    void gaEventSession(String category, String action, String label, long value, String sessionKey, String sessionValue);
    
}
