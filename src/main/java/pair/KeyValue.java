package pair;

/**
 * @describe 键值对
 */
public class KeyValue {


    public String key;

    public Object value;

    public KeyValue() {
    }

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
