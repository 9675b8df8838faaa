// Stand-in for the gomobile binding class andbackend.ProtectedDialer (type only: nothing calls it).
package andbackend;

public final class ProtectedDialer {
}
