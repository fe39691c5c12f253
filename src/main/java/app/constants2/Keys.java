package app.constants2;

import app.strings.StringDecoder;

public abstract class Keys {
    public static final String firstKey = StringDecoder.decode("","");
    public static final String secondKey = StringDecoder.decode("","");
    public static final String thirdKey = StringDecoder.decode("","");
    public static final String fourthKey = StringDecoder.decode("","");
    public static final String fifthKey = StringDecoder.decode("","");
    public abstract void refresh();
}
