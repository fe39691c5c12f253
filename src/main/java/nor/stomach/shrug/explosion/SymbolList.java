package nor.stomach.shrug.explosion;

import java.io.Serializable;
import java.util.List;

public class SymbolList implements Serializable {

    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public int symbol_id;
        public String symbol_name;
        public int symbol_subName;
    }
}
