// Stand-in for the imported org.jalvirix library, which no registry serves.
package org.jalvirix.storage;

public @interface StorableValidateCondition {
    String value();

    String description() default "";

    StorableValidationLogic logic() default StorableValidationLogic.FAIL_ON_MISMATCH;
}
