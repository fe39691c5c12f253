package app.email;

import android.content.Context;
import android.widget.ArrayAdapter;

import hyh.ph.bn.R;

// Suggests the known mail domains for the part of an e-mail address typed after the separator.
public class EmailSubjectAdapter<T> extends ArrayAdapter<T> {

    // the name part typed before the separator; callers show prefix + getItem(position)
    public String prefix = "";
    // set while a picked suggestion is written back into the input
    public boolean filtering = false;

    public EmailSubjectAdapter(Context context, int resource) {
        super(context, resource);
    }

    // Lists the domains that begin with the typed extension and returns how many there are.
    @SuppressWarnings("unchecked")
    public int setFilter(String prefix, String suffix) {
        this.prefix = prefix;
        clear();
        for (String domain : getContext().getResources().getStringArray(R.array.email_sub_list2)) {
            // The match is case-sensitive.
            if (domain.startsWith(suffix)) {
                add((T) ("@" + domain));
            }
        }
        return getCount();
    }
}
