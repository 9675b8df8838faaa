/*
 * Callbacks handed to initVpn: descriptor protection, connection notices, reconnect requests, and
 * the app's name and version.
 */
package andbackend;

public interface AndroidApplication {
    
    /**
     * Declares a checked Exception, so callers must catch or propagate it.
     */
    void protectFd(long fd) throws Exception;
    
    void notifyConnection(boolean success);
    
    void notifyConnectionByState(long state);
    
    void needReconnect();
    
    String appName();
    
    String appVersion();
    
}
