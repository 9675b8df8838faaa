// Stand-in for gomobile's go.Seq (the Java side of its JNI bridge), which no registry serves.
// It only keeps the reference counts the generated proxies hand it; the native library it would
// load is answered by the Andbackend shadow in stubs/test.
package go;

import java.util.HashMap;
import java.util.Map;

public class Seq {
    private static final Map<Integer, Integer> refs = new HashMap<>();

    public static void touch() {}

    public static synchronized void incGoRef(int refnum, Proxy proxy) {
        refs.merge(refnum, 1, Integer::sum);
    }

    public static synchronized void trackGoRef(int refnum, Proxy proxy) {
        refs.putIfAbsent(refnum, 0);
    }

    public interface Proxy {
        int incRefnum();
    }
}
