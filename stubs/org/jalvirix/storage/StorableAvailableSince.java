// Stand-in for the imported org.jalvirix library, which no registry serves.
package org.jalvirix.storage;

public @interface StorableAvailableSince {
    String value();

    FailLevel level() default FailLevel.WARNING;

    String message() default "";
}
