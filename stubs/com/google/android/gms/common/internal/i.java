package com.google.android.gms.common.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Play services' object helpers: a hash of values and a to-string builder.
 */
public final class i {

    public static int b(Object... values) {
        return Arrays.hashCode(values);
    }

    public static a_2 c(Object object) {
        return new a_2(object);
    }

    /** Builds "SimpleName{field=value, ...}". */
    public static final class a_2 {
        private final Object object;
        private final List<String> fields = new ArrayList<>();

        a_2(Object object) {
            this.object = object;
        }

        public a_2 a(String name, Object value) {
            fields.add(name + "=" + value);
            return this;
        }

        @Override
        public String toString() {
            return object.getClass().getSimpleName() + "{" + String.join(", ", fields) + "}";
        }
    }
}
