package com.networkbench.agent.impl.util;

import java.lang.reflect.Field;

/**
 * Reads and writes private fields of framework and library objects.
 */
public final class ReflectUtil {
    private ReflectUtil() {
    }

    /**
     * getDeclaredField searches only the runtime class, not its superclasses, so an inherited
     * field throws NoSuchFieldException. A null target throws NullPointerException even for a
     * static field.
     */
    public static Object getFieldValue(Object target, String name) throws NoSuchFieldException, IllegalAccessException {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    public static void setField(Field field, Object target, Object value) throws IllegalAccessException {
        field.setAccessible(true);
        field.set(target, value);
    }
}
