// Stand-in for SmartTable 2.2 (com.github.huangyanbin:SmartTable, served only by JitPack):
// marks a bean class as a table row type (table name, whether a totals row is shown).
package com.bin.david.form.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SmartTable {

    String name() default "";

    boolean count() default false;
}
