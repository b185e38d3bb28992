package com.hivemq.client.internal.shaded.org.jetbrains.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in: JetBrains' @Nullable as the shaded HiveMQ client (hivemq-mqtt-client-shaded, not served;
 * the build has the plain hivemq-mqtt-client) relocates it. A marker only, as the original.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE, ElementType.TYPE_USE})
public @interface Nullable {
}
