// Stand-in for the gomobile binding interface andbackend.ProtectSet.
package andbackend;

public interface ProtectSet {
    long protect(long fd);
}
