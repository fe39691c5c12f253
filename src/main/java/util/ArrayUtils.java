package util;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils {

    public static <T> List<T> toList(T[] args){

        return Arrays.asList(args);
    }
}
