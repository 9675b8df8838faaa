// Stand-in for AwesomeQRCode's com.github.sumimakito.awesomeqr.option.RenderOption (not served by
// Maven Central): what AwesomeQrRenderer draws (contents, size, margin, error correction, look, logo).
package com.github.sumimakito.awesomeqr.option;

import com.github.sumimakito.awesomeqr.option.color.Color;
import com.github.sumimakito.awesomeqr.option.logo.Logo;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

public class RenderOption {
    private String content = "";
    private int size = 800;
    private int borderWidth = 20;
    private ErrorCorrectionLevel ecl = ErrorCorrectionLevel.H;
    private float patternScale = 0.4f;
    private boolean roundedPatterns = false;
    private boolean clearBorder = true;
    private Color color = new Color(false, 0xFFFFFFFF, 0xFFFFFFFF, 0xFF000000);
    private Logo logo;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
    public int getBorderWidth() { return borderWidth; }
    public void setBorderWidth(int borderWidth) { this.borderWidth = borderWidth; }
    public ErrorCorrectionLevel getEcl() { return ecl; }
    public void setEcl(ErrorCorrectionLevel ecl) { this.ecl = ecl; }
    public float getPatternScale() { return patternScale; }
    public void setPatternScale(float patternScale) { this.patternScale = patternScale; }
    public boolean getRoundedPatterns() { return roundedPatterns; }
    public void setRoundedPatterns(boolean roundedPatterns) { this.roundedPatterns = roundedPatterns; }
    public boolean getClearBorder() { return clearBorder; }
    public void setClearBorder(boolean clearBorder) { this.clearBorder = clearBorder; }
    public Color getColor() { return color; }
    public void setColor(Color color) { this.color = color; }
    public Logo getLogo() { return logo; }
    public void setLogo(Logo logo) { this.logo = logo; }
}
