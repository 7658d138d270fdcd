/*
 * Shows the guide pages in a ViewPager whose adapter adds and removes views taken from the pages
 * list, so each page view exists once and is reused. Both buttons of the final page call enter,
 * which saves the onboarding as done, opens MainActivity, opens login on top when asked, and
 * closes this screen.
 */
package com.brilaria.eight.moudle.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.binding.NavItemFinalBinding;
import app.binding.NaviDotsBinding;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.tools.nav.NavState;

import java.util.ArrayList;
import java.util.List;

/**
 * First-start guide (show_navi): its pages end with nav_item_final, whose buttons enter the app
 * or go to login. Either marks the onboarding as done.
 */
public class NaviActivity extends BaseActivity {

    NaviDotsBinding binding;
    final List<View> pages = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NaviDotsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Inflated without attaching, because instantiateItem adds the page to the pager's
        // container itself; a view may have only one parent.
        NavItemFinalBinding last = NavItemFinalBinding.inflate(getLayoutInflater(), binding.viewPager, false);
        last.enterButton.setOnClickListener(v -> enter(false));
        last.loginButton.setOnClickListener(v -> enter(true));
        pages.add(last.getRoot());

        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so a plain identity
                // check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // One dot per page; a single page needs none.
        binding.dotLayout.setVisibility(pages.size() > 1 ? View.VISIBLE : View.GONE);
    }

    void enter(boolean login) {
        NavState.setOnboardingDone(this, true);
        startActivity(new Intent(this, MainActivity.class));
        if (login) {
            // Login is started after MainActivity, so it sits on top of it, and leaving login
            // returns to MainActivity.
            LoginActivity.launchLoginV3(this);
        }
        finish();
    }
}
