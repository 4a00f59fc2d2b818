/*
 * Reaches SystemProperties.get(key, def) by reflection, because that class is not part of the
 * public SDK.
 */
package device;

public class DeviceProps {

    /**
     * Reads an Android system property; def when it is unset or can't be read.
     */
    public static String getProperty(String key, String def) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            // The receiver passed to invoke is null because get is a static method.
            return (String) properties.getMethod("get", String.class, String.class).invoke(null, key, def);
        } catch (Exception e) {
            return def;
        }
    }
}
