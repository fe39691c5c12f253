// Stand-in for the copy of Gson that the NetworkBench (Tingyun) APM SDK carries repackaged (com.networkbench.com.google.gson.Gson):
// the work is handed to a real com.google.gson.Gson, which also reads and writes the stand-in tree types.
package com.networkbench.com.google.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public final class Gson {
    private final com.google.gson.Gson real;

    public Gson() {
        this(new com.google.gson.GsonBuilder());
    }

    Gson(com.google.gson.GsonBuilder builder) {
        this.real = builder.registerTypeAdapterFactory(TREE).create();
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        // For int.class and other primitive classes this throws ClassCastException, unlike Gson,
        // which casts to the wrapper class.
        return classOfT.cast(fromJson(json, (Type) classOfT));
    }

    @SuppressWarnings("unchecked")
    public <T> T fromJson(String json, Type typeOfT) {
        try {
            return (T) real.fromJson(json, typeOfT);
        } catch (com.google.gson.JsonParseException e) {
            throw new JsonParseException(e.getMessage(), e);
        }
    }

    public String toJson(Object src) {
        return real.toJson(src);
    }

    public JsonElement toJsonTree(Object src) {
        return JsonElement.wrap(real.toJsonTree(src));
    }

    /** Reads and writes the stand-in tree types as the real Gson's own tree. */
    private static final TypeAdapterFactory TREE = new TypeAdapterFactory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(com.google.gson.Gson gson, TypeToken<T> type) {
            if (!JsonElement.class.isAssignableFrom(type.getRawType())) {
                return null;
            }
            final TypeAdapter<com.google.gson.JsonElement> tree = gson.getAdapter(com.google.gson.JsonElement.class);
            final Class<? super T> raw = type.getRawType();
            return (TypeAdapter<T>) new TypeAdapter<JsonElement>() {
                @Override
                public void write(JsonWriter out, JsonElement value) throws IOException {
                    tree.write(out, JsonElement.unwrap(value));
                }

                @Override
                public JsonElement read(JsonReader in) throws IOException {
                    JsonElement element = JsonElement.wrap(tree.read(in));
                    if (!raw.isInstance(element)) {
                        throw new com.google.gson.JsonSyntaxException("Expected " + raw.getSimpleName() + " but was " + element);
                    }
                    return element;
                }
            };
        }
    };
}
