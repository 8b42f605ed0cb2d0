/*
 * Filters fields by exact declared type: value must be a Class, and only a field whose getType
 * equals it matches, so subclasses, interfaces and boxed types such as Integer for int do not.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

public final class ClassTypeMatcher extends Matchers.Filter {
   public ClassTypeMatcher(Object value) {
      super(value);
   }

   @Override
   public final boolean matches(ClassFieldHolder holder) {
      Field field = holder.getField();
      Class type = field.getType();
      return ((Class)this.value).equals(type);
   }
}
