// Stand-in for the gomobile binding class andbackend.ReplyStatus (a native struct proxy): a plain holder.
package andbackend;

public final class ReplyStatus {
    private long code;
    private String msg = "";

    public ReplyStatus() {}

    public long getCode() { return code; }
    public void setCode(long code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
}
