/*
 * Runtime-retained method annotation holding a queries-per-second value, 100 by default, so it can
 * be read by reflection.
 */
package cn.dalbelia.sem.baidu.sdk.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface QpsLimit {

  int value() default 100;
}
