/*
 * Static helpers for device checks: emulator detection is delegated to EmulatorDetector, and the
 * CPU ABI comes from passing the ro.product.cpu.abi key to PropertiesGet.getString.
 */
package app.mivenia.util;

import android.content.Context;

import com.snail.antifake.jni.PropertiesGet;

import app.mivenia.util.emulator.EmulatorDetector;

public class DeviceUtils {
    /**
     * 判断时候运行在模拟器上
     */
    public static boolean isRunningOnEmulator(Context context) {
        return EmulatorDetector.isEmulator(context);
    }

    public static String getCpuAbi() {
        return PropertiesGet.getString("ro.product.cpu.abi");
    }
}
