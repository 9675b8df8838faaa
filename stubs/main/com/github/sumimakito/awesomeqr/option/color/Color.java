// Stand-in for AwesomeQRCode's com.github.sumimakito.awesomeqr.option.color.Color (not served by
// Maven Central): the background, light-module and dark-module colours of a rendered code.
package com.github.sumimakito.awesomeqr.option.color;

public class Color {
    private final boolean auto;
    private final int background;
    private final int light;
    private final int dark;

    public Color(boolean auto, int background, int light, int dark) {
        this.auto = auto;
        this.background = background;
        this.light = light;
        this.dark = dark;
    }

    public boolean getAuto() { return auto; }
    public int getBackground() { return background; }
    public int getLight() { return light; }
    public int getDark() { return dark; }
}
