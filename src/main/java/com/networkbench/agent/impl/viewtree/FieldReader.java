package com.networkbench.agent.impl.viewtree;

import app.strings.StringDecoder;
import com.networkbench.agent.impl.util.LogUtil;

import java.lang.reflect.Field;

public class FieldReader {
    private static final String logTag = StringDecoder.decode("", "");
    private Object fieldValue;

    public FieldReader(Object object) {
        fieldValue = readField(object, StringDecoder.decode("", ""));
    }

    private Object readField(Object object, String mFieldName) {
        Object value = null;
        try {
            Class clazz = object.getClass();
            Field field = clazz.getDeclaredField(mFieldName);
            field.setAccessible(true);
            Object value2 = field.get(object);
            return value2;
        } catch (Exception e) {
            LogUtil.log(logTag, StringDecoder.decode("", ""), e);
            return value;
        }
    }
}
