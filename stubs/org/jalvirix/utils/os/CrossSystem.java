// Stand-in for the imported org.jalvirix library, which no registry serves.
package org.jalvirix.utils.os;

import java.nio.file.Paths;

public class CrossSystem {
    public enum OperatingSystem {
    }

    public enum OSFamily {
    }

    /**
     * The path of the running JVM's java binary.
     */
    public static String getJavaBinary() {
        return Paths.get(System.getProperty("java.home"), "bin", "java").toString();
    }
}
