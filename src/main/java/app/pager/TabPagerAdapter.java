package app.pager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.batch.ChunkBatch;
import app.base6.BaseFragment;
import app.strings.StringDecoder;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    public ChunkBatch tabs;
    public FragmentFactory fragmentFactory;

    public TabPagerAdapter(FragmentManager fm, ChunkBatch tabs, FragmentFactory fragmentFactory) {
        super(fm);
        this.tabs = tabs;
        this.fragmentFactory = fragmentFactory;
    }

    @Override
    public BaseFragment getItem(int position) {
        String type = tabs.getItem(position).getValue(StringDecoder.decode("", ""));
        return fragmentFactory.createFragment(type, position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position >= 0 && position < tabs.getItemCount()) {
            return tabs.getItem(position).getValue(StringDecoder.decode("", ""));
        } else {
            return "";
        }
    }

    @Override
    public int getCount() {
        return tabs == null ? 0 : tabs.getItemCount();
    }

    public interface FragmentFactory {
        BaseFragment createFragment(String type, int position);
    }
}
