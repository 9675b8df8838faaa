// Stand-in for the gomobile binding class andbackend.UserDataInfo (type only: nothing calls it).
package andbackend;

public final class UserDataInfo {
}
