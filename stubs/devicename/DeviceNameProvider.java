// Stand-in for a device-name lookup library: it names the device from Build's values.
package devicename;

import android.content.Context;
import android.os.Build;

public final class DeviceNameProvider {
    public final String name;

    private DeviceNameProvider(String name) {
        this.name = name;
    }

    public static DeviceNameProvider fetchName(Context context) {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        if (model.isEmpty()) {
            return new DeviceNameProvider(null);
        }
        return new DeviceNameProvider(model.startsWith(manufacturer) ? model : (manufacturer + " " + model).trim());
    }
}
