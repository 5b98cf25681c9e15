// Stand-in for the imported org.jalvirix library, which no registry serves.
package org.jalvirix.utils;

public class JVMVersion {
    /**
     * The running JVM's version as feature, interim and update in one ordered number: 17.0.15 is
     * 17000015.
     */
    public static long get() {
        final Runtime.Version v = Runtime.version();
        return v.feature() * 1000000L + v.interim() * 1000L + v.update();
    }
}
