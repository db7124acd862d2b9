/*
 * Feeds a ViewPager2 from an ordered list of fragments built beforehand. addFragment appends to
 * the list, getItemCount reports its size, and both createFragment and getFragment hand back the
 * instance stored at that position rather than building a new one. Pages appear in the order they
 * were added.
 */
package app.crop;

import app.binding.AppLogger;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PlanGenerationPagerAdapter extends FragmentStateAdapter {
    public static final Companion Companion = new Companion(null);

    public final ArrayList<Fragment> fragments = new ArrayList();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    public PlanGenerationPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
    }

    public final void addFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        AppLogger.logDebug("PlanGenerationPagerAdapter", "addFragment()");
        // Nothing here calls a notify method, so a ViewPager2 already using this adapter is not
        // told about the new page.
        this.fragments.add(fragment);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size minus one.
     */
    public final Fragment getFragment(int position) {
        Fragment item = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        return item;
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment item = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        return item;
    }
}
