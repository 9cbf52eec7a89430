// Stand-in for go.Seq, the gomobile runtime that the api/ binding calls. The real one loads the
// Go library's native code and keeps Go-side references; here no native library exists and the
// Go side lives in the shadows of stubs/api, so the references that the proxies of api/ take
// need no keeping.
package go;

public class Seq {
    /** Implemented by every api/ proxy: hands out its Go-side reference number. */
    public interface Proxy {
        int incRefnum();
    }

    /** Forces this class's initialization; the real runtime loads the native library here. */
    public static void touch() {
    }

    public static void incGoRef(int refnum, Proxy proxy) {
    }

    public static void trackGoRef(int refnum, Proxy proxy) {
    }
}
