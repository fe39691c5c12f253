// Stand-in for JPush's TagAliasCallback (cn.jpush.android.api): the callback the app hands for alias/tag results.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
