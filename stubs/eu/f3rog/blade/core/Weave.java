/*
 * Stand-in for the Blade library's Weave annotation (the library is not served here). It only
 * marks where Blade's build step would weave a call; here the call is written in the code.
 */
package eu.f3rog.blade.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Weave {

    String[] args();

    String into();

    String statement();
}
