// Stand-in for the gomobile binding class andbackend.DownloadLinkReply (a native struct proxy): a plain holder.
package andbackend;

public final class DownloadLinkReply {
    private String qrCodeUrl = "";
    private String qrCodeUrlShort = "";

    public DownloadLinkReply() {}

    public String getQrCodeUrl() { return qrCodeUrl; }
    public void setQrCodeUrl(String qrCodeUrl) { this.qrCodeUrl = qrCodeUrl; }
    public String getQrCodeUrlShort() { return qrCodeUrlShort; }
    public void setQrCodeUrlShort(String qrCodeUrlShort) { this.qrCodeUrlShort = qrCodeUrlShort; }
}
