package yifan.xiaohongyi.com.utils.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a click handler that drops a second click on the same view within value() milliseconds.
 * The woven handlers read it at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    /**
     * 1000 ms by default. Annotation defaults must be compile-time constants, which
     * DEFAULT_INTERVAL is.
     */
    long value() default XClickUtil.DEFAULT_INTERVAL;
}
