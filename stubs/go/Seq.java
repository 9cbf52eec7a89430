// Stand-in for go.Seq, the gomobile runtime that the api/ binding calls. The real one loads the
// Go library's native code and keeps Go-side references; here no native library exists, so it
// only counts the references that the proxies of api/ take.
package go;

import java.util.HashMap;
import java.util.Map;

public class Seq {
    private static final Map<Integer, Integer> refs = new HashMap<>();

    /** Implemented by every api/ proxy: hands out its Go-side reference number. */
    public interface Proxy {
        int incRefnum();
    }

    /** Forces this class's initialization; the real runtime loads the native library here. */
    public static void touch() {
    }

    public static synchronized void incGoRef(int refnum, Proxy proxy) {
        refs.merge(refnum, 1, Integer::sum);
    }

    public static synchronized void trackGoRef(int refnum, Proxy proxy) {
        refs.putIfAbsent(refnum, 0);
    }
}
