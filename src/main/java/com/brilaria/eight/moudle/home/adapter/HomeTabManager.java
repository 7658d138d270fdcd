package com.brilaria.eight.moudle.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brilaria.eight.moudle.home.activity.MainActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The main screen's tabs: the radio group's buttons (direct children, or the first child of a
 * wrapper) in the order of the fragment list, one fragment shown at a time in the container.
 * Checking a button reports the old and new index to the listener, which picks the tab with
 * selectTab(tag).
 */
public class HomeTabManager {

    /** Tab tag to index in the radio group and in the fragment list. */
    public static final Map<String, Integer> tabIndexes;

    static {
        Map<String, Integer> map = new HashMap<String, Integer>();
        map.put(MainActivity.TAG_HOME, 0);
        map.put(MainActivity.TAG_MARKET, 1);
        map.put(MainActivity.TAG_WEIPAN, 2);
        map.put(MainActivity.TAG_GROUP, 3);
        map.put(MainActivity.TAG_ME, 4);
        tabIndexes = Collections.unmodifiableMap(map);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(RadioGroup radioGroup, int oldIndex, int newIndex);
    }

    private final FragmentActivity activity;
    private final List<Fragment> fragments;
    private final int containerId;
    private final RadioGroup radioGroup;
    private OnTabSelectedListener listener;
    private int currentPosition = -1;
    private String currentTag;
    /** Set while a button is checked from code, so that the check is not reported again. */
    private boolean checkingFromCode;

    public HomeTabManager(FragmentActivity activity, List<Fragment> fragments, int containerId,
                          RadioGroup radioGroup, int startIndex) {
        this.activity = activity;
        this.fragments = fragments;
        this.containerId = containerId;
        this.radioGroup = radioGroup;
        removeStaleFragments();
        currentTag = tagOf(startIndex);
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            final RadioButton button = buttonAt(i);
            if (button == null) {
                continue;
            }
            final int index = i;
            // Buttons inside wrappers are not managed by the group, so every button reports here.
            button.setOnCheckedChangeListener((b, isChecked) -> {
                if (isChecked) {
                    onButtonChecked(index);
                }
            });
        }
    }

    /** Fragments a former instance of the activity left in the container (after a restore). */
    private void removeStaleFragments() {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        boolean any = false;
        for (String tag : tabIndexes.keySet()) {
            Fragment old = fm.findFragmentByTag(fragmentTag(tag));
            if (old != null && !fragments.contains(old)) {
                ft.remove(old);
                any = true;
            }
        }
        if (any) {
            ft.commitNowAllowingStateLoss();
        }
    }

    private RadioButton buttonAt(int index) {
        if (index < 0 || index >= radioGroup.getChildCount()) {
            return null;
        }
        View child = radioGroup.getChildAt(index);
        if (child instanceof RadioButton) {
            return (RadioButton) child;
        }
        if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 0
                && ((ViewGroup) child).getChildAt(0) instanceof RadioButton) {
            return (RadioButton) ((ViewGroup) child).getChildAt(0);
        }
        return null;
    }

    private static String tagOf(int index) {
        for (Map.Entry<String, Integer> e : tabIndexes.entrySet()) {
            if (e.getValue() == index) {
                return e.getKey();
            }
        }
        return null;
    }

    private static String fragmentTag(String tabTag) {
        return "home_tab_" + tabTag;
    }

    private void onButtonChecked(int index) {
        boolean fromCode = checkingFromCode;
        // Only one button stays checked, also across wrappers (an unchecked button reports
        // nothing).
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton other = buttonAt(i);
            if (i != index && other != null && other.isChecked()) {
                other.setChecked(false);
            }
        }
        if (fromCode) {
            return;
        }
        int old = currentPosition;
        if (listener != null) {
            listener.onTabSelected(radioGroup, old, index);
        } else {
            selectTab(tagOf(index));
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /** Shows the tab's fragment (adding it the first time) and hides the others. */
    public void selectTab(String tag) {
        Integer index = tag == null ? null : tabIndexes.get(tag);
        if (index == null || index >= fragments.size()) {
            return;
        }
        RadioButton button = buttonAt(index);
        if (button != null && !button.isChecked()) {
            checkingFromCode = true;
            button.setChecked(true);
            checkingFromCode = false;
        }
        // The tab's add may still be pending (commitAllowingStateLoss): it is not added twice.
        if (index == currentPosition) {
            currentTag = tag;
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment previous = currentPosition >= 0 && currentPosition < fragments.size()
                ? fragments.get(currentPosition) : null;
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (i != index && f.isAdded()) {
                ft.hide(f);
            }
        }
        Fragment target = fragments.get(index);
        if (target.isAdded()) {
            ft.show(target);
        } else {
            ft.add(containerId, target, fragmentTag(tag));
        }
        ft.commitAllowingStateLoss();
        currentPosition = index;
        currentTag = tag;
        if (previous instanceof com.brilaria.eight.base.BaseFragment && previous != target) {
            ((com.brilaria.eight.base.BaseFragment) previous).onFragmentVisible(false);
        }
        // Told also on its first add, whose commit is still pending: it keeps the state for its view.
        if (target instanceof com.brilaria.eight.base.BaseFragment) {
            ((com.brilaria.eight.base.BaseFragment) target).onFragmentVisible(true);
        }
    }

    /** Switches to the tab by checking its button, as a tap would. */
    public void setCurrentTag(String tag) {
        Integer index = tag == null ? null : tabIndexes.get(tag);
        RadioButton button = index == null ? null : buttonAt(index);
        if (button != null && !button.isChecked()) {
            button.setChecked(true);
        } else {
            selectTab(tag);
        }
    }

    public String getCurrentTag() {
        return currentTag;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public Fragment getCurrentFragment() {
        if (currentPosition < 0 || currentPosition >= fragments.size()) {
            return null;
        }
        return fragments.get(currentPosition);
    }
}
