/*
 * Runs a three-page onboarding pager of images with a page indicator, then sends the user on.
 * ViewPagerAdapter supplies one inflated page per drawable. The page-change listener keeps the
 * indicator selection and the Skip/Finish buttons in step with the current page. Both buttons
 * clear the first-time flag in SharedPrefs and open PermissionsActivity or WelcomeActivity,
 * depending on whether camera and storage permissions are granted; either way this screen
 * finishes. onStop also clears the flag, so leaving the screen by any route records that
 * onboarding has been seen.
 */
package com.vallerel.ocr.translator.docscanner.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.utilities.SharedPrefs;
import com.bumptech.glide.Glide;
import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;

public class HowToUseActivity extends AppCompatActivity {
    ViewPagerAdapter viewPagerAdapter;
    ViewPager viewPager;
    SharedPrefs prefs;
    PageIndicatorView pageIndicatorView;
    TextView tvSkip,tvFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_use);
        prefs=new SharedPrefs(this);
        viewPagerAdapter = new ViewPagerAdapter();
        viewPager = findViewById(R.id.viewPager_startup);
        viewPager.setAdapter(viewPagerAdapter);
        tvFinish=findViewById(R.id.tvFinish);
        tvSkip=findViewById(R.id.tvSkip);
        pageIndicatorView = findViewById(R.id.pageIndicatorView);
        // The dot count comes from the adapter, which has one page per entry in resources.
        pageIndicatorView.setCount(viewPagerAdapter.getCount()); // specify total count of indicators
        pageIndicatorView.setAnimationType(AnimationType.THIN_WORM);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Moves the indicator dot to the page that has just been selected.
                pageIndicatorView.setSelection(position);

                // Pages 0 and 1 show Skip, and page 2 (the last of three drawables) shows Finish.
                // These indices are fixed numbers, so they must be changed by hand if the
                // resources array changes length.
                if (position == 0 || position == 1) {
                    tvSkip.setVisibility(View.VISIBLE);
                    tvFinish.setVisibility(View.INVISIBLE);
                } else if (position == 2) {
                    tvSkip.setVisibility(View.INVISIBLE);
                    tvFinish.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tvSkip.setOnClickListener(view -> {
            // Records onboarding as done before leaving, whichever screen comes next.
            prefs.setFirstTime(false);
            // PermissionsActivity opens while any of camera, write and read storage is ungranted;
            // only with all three granted does the user go to WelcomeActivity.
            if (ContextCompat.checkSelfPermission(HowToUseActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(HowToUseActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(HowToUseActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(HowToUseActivity.this, PermissionsActivity.class));
                // finish removes onboarding from the back stack, so pressing Back on the next
                // screen does not return here.
                finish();
            } else {
                startActivity(new Intent(HowToUseActivity.this, WelcomeActivity.class));
                finish();
            }

        });
        tvFinish.setOnClickListener(v -> {
            // Routes the same way as Skip: the flag is cleared, then PermissionsActivity opens
            // unless all three permissions are granted.
            prefs.setFirstTime(false);
            if (ContextCompat.checkSelfPermission(HowToUseActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(HowToUseActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(HowToUseActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(HowToUseActivity.this, PermissionsActivity.class));
                finish();
            } else {
                startActivity(new Intent(HowToUseActivity.this, WelcomeActivity.class));
                finish();
            }

        });
    }
    /**
     * Supplies one page per drawable in resources. Pages are plain Views, so isViewFromObject
     * compares them by identity and destroyItem removes that same View.
     */
    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with a null root and then added to the container by hand, because
            // instantiateItem must add its page to the container itself.
            View view = getLayoutInflater().inflate(R.layout.startup_view_pager_final_item, null);
            container.addView(view);
            ImageView imageView = view.findViewById(R.id.iv_startup);
            // Glide loads this page's drawable into the image view asynchronously.
            Glide.with(view).load(resources[position]).into(imageView);
            return view;
        }

        @Override
        public int getCount() {
            return resources.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        /**
         * The array order is the page order, and its length sets both the page count and the
         * indicator count.
         */
        int[] resources = {
                R.drawable.onboardscreen1,
                R.drawable.onboardscreen2,
                R.drawable.onboardscreen3
        };

    }
    @Override
    protected void onStop() {
        super.onStop();
        // Runs whenever the screen stops, including when a button starts the next activity. The
        // flag therefore ends up false even if the user leaves without tapping Skip or Finish.
        prefs.setFirstTime(false);

    }
}
