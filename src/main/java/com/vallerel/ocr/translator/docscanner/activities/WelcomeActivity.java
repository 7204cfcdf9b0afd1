/*
 * Hosts the home screen: a navigation drawer, a three-page pager (document scan, OCR, translator)
 * with custom tab views, and one main button whose label and action follow the selected page. On
 * pages 0 and 1 the button opens a camera-or-gallery picker, and on page 2 it starts the translate
 * screen. Picked images come back through onActivityResult. There, page 0 sends the image through
 * compression, cropping and filtering, and page 1 sends it to CameraNextActivity. When those child
 * screens return OK, the matching fragment is told to refresh. selectedTab, imageFilePath and the
 * three fragment references are the state shared across these steps, and the capture path survives
 * activity recreation through the saved state.
 */
package com.vallerel.ocr.translator.docscanner.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.admanager.MyApplication;
import com.vallerel.ocr.translator.docscanner.docfilters.FilterActivity;
import com.vallerel.ocr.translator.docscanner.documentscanner.ImageCropActivity;
import com.vallerel.ocr.translator.docscanner.documentscanner.helpers.ScannerConstants;
import com.vallerel.ocr.translator.docscanner.fragments.DocScanFragment;
import com.vallerel.ocr.translator.docscanner.fragments.OCRFragment;
import com.vallerel.ocr.translator.docscanner.fragments.SharedViewModel;
import com.vallerel.ocr.translator.docscanner.fragments.TranslatorFragment;
import com.vallerel.ocr.translator.docscanner.interfaces.FragmentChangeListener;
import com.vallerel.ocr.translator.docscanner.mediapicker.PickPhotosActivity;
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;
import com.vallerel.ocr.translator.docscanner.utilities.CompressImage;
import com.vallerel.ocr.translator.docscanner.utilities.SharedPrefs;
import com.vallerel.ocr.translator.docscanner.utilities.ViewPagerAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class WelcomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, FragmentChangeListener, View.OnClickListener {

    /**
     * Each code tells onActivityResult which child screen returned, so they must stay distinct
     * from one another and from the literal codes 1011 and 111 used further down.
     */
    private static final int REQUEST_CAMERA               = 5511;
    private static final int OCR_REQUEST_CODE             = 5010;
    private static final int GALLERY_REQUEST_CODE         = 5522;
    private static final int TRANSLATION_REQUEST_CODE     = 1522;
    private static final int DOCUMENT_REQUEST_CODE        = 5152;

    /**
     * Obtained with this activity as the owner, so any component that asks the same provider with
     * this activity gets the same instance; it carries the exit-alert and pager-change signals.
     */
    SharedViewModel sharedViewModel;
    SharedPrefs prefs;

    TabLayout tabLayout;
    ViewPager pager;
    ImageView ivNav, ivBackground;
    DrawerLayout mDrawerLayout;
    NavigationView mNavigationView;
    /**
     * Static, so it points at the button of whichever instance last ran onCreate; setSelectedTab
     * changes its text and icon.
     */
    public static MaterialButton materialButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during setup is only printed, and every step after the failing one is
        // skipped.
        try {
            // Hides the status bar on KitKat and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            setContentView(R.layout.activity_welcome_drawer);

            sharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);
            prefs = new SharedPrefs(this);
            // Restores the camera output path, so a capture result delivered to a recreated
            // activity still finds its file.
            if (savedInstanceState != null)
                imageFilePath = savedInstanceState.getString("imageFilePath");

            // Shows the exit dialog whenever the shared model posts true; false is ignored.
            sharedViewModel.getIsShowExitAlert().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (aBoolean)
                        exitAlertDialog();
                }
            });

            AdUtility.setLanguageMap();

            tabLayout = findViewById(R.id.layout_tab);
            pager = findViewById(R.id.mainpager);
            // With three pages and a limit of 3, every page stays alive, so the fragment
            // references kept below stay attached while the user switches pages.
            pager.setOffscreenPageLimit(3);

            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

            materialButton = findViewById(R.id.btn_main);
            materialButton.setOnClickListener(this);
            ImageView ivPremium = findViewById(R.id.iv_premium);

            mDrawerLayout = findViewById(R.id.drawer_layout);
            mNavigationView = findViewById(R.id.nav_view);
            bannerContainer = findViewById(R.id.ad_view_container);
            nativeMain = findViewById(R.id.mainnative);
            // The native ad needs nativeMain, so it must run after that view is looked up.
            MyApplication.showNativeBanner(nativeMain);
            // A null tint list lets the drawer icons draw in their own colors instead of one tint.
            mNavigationView.setItemIconTintList(null);
            ivNav = findViewById(R.id.iv_nav);
            ivBackground = findViewById(R.id.iv_background);
            ivNav.setOnClickListener(view -> mDrawerLayout.openDrawer(Gravity.START));
            mNavigationView.setNavigationItemSelectedListener(this);

            // Must come after ivBackground and materialButton are assigned, because it calls
            // setSelectedTab, which writes to both.
            setViewPagerFragment(pager, adapter);
            ivPremium.setOnClickListener(view -> startActivity(new Intent(WelcomeActivity.this, PremiumActivity.class)));
            MyApplication.showBanner(bannerContainer);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Filled by setViewPagerFragment and used only by onActivityResult to refresh each page after
     * a child screen returns.
     */
    DocScanFragment fragmentDoc;
    OCRFragment fragmentOCR;
    TranslatorFragment fragmentTranslate;
    LinearLayout nativeMain;
    FrameLayout bannerContainer;

    /**
     * Registers the pages in a fixed order: 0 document scan, 1 OCR, 2 translator. The casts below,
     * setupTabIcons, setSelectedTab, onClick and onActivityResult all rely on these indices.
     */
    private void setViewPagerFragment(ViewPager mViewPager, ViewPagerAdapter viewPagerAdapter) {

        viewPagerAdapter.addFragment(new DocScanFragment(), "Doc Scan");
        viewPagerAdapter.addFragment(new OCRFragment(), "OCR");
        viewPagerAdapter.addFragment(new TranslatorFragment(), "Translator");

        mViewPager.setAdapter(viewPagerAdapter);
        // A recreated activity gets its restored fragments back from the pager, not the new ones.
        fragmentDoc = (DocScanFragment) viewPagerAdapter.instantiateItem(mViewPager, 0);
        fragmentOCR = (OCRFragment) viewPagerAdapter.instantiateItem(mViewPager, 1);
        fragmentTranslate = (TranslatorFragment) viewPagerAdapter.instantiateItem(mViewPager, 2);
        // Commits the fragment transaction that the three instantiateItem calls opened, so the
        // fragments are added before the pager is shown.
        viewPagerAdapter.finishUpdate(mViewPager);
        mViewPager.setCurrentItem(0);

        mViewPager.setOffscreenPageLimit(3);
        // Builds one tab per adapter page from its title; it must run before setupTabIcons, since
        // getTabAt returns null until the tabs exist.
        tabLayout.setupWithViewPager(mViewPager);

        setupTabIcons();

        // Set by hand because the page listener is added afterwards and so never reports the
        // initial page 0.
        selectedTab = 0;
        setSelectedTab();

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectedTab = position;
                setSelectedTab();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Each scroll state change (drag start, settling, idle) posts true to the shared
                // model, so one swipe posts several times.
                sharedViewModel.setChangePager(true);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }


    /**
     * Closes the drawer first, then matches the item id. Favourites, collections, offline
     * translation and translation go through showInterstitialAd, while the other items start their
     * screens or external views directly. Returns true for every item, including unmatched ids, so
     * the tapped item is shown checked.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        mDrawerLayout.closeDrawer(GravityCompat.START);

        if (menuItem.getItemId() == R.id.action_fvrt) {
            showInterstitialAd(new Intent(WelcomeActivity.this, FavouriteActivity.class));

        } else if (menuItem.getItemId() == R.id.action_folder) {
            showInterstitialAd(new Intent(WelcomeActivity.this, CollectionsActivity.class));

        } else if (menuItem.getItemId() == R.id.action_offline_translaion) {
            showInterstitialAd(new Intent(WelcomeActivity.this, OfflineTranslationActivity.class));

        } else if (menuItem.getItemId() == R.id.action_translation) {
            showInterstitialAd(new Intent(WelcomeActivity.this, TranslateActivity.class));

        }else if(menuItem.getItemId() == R.id.action_premium){
            startActivity(new Intent(WelcomeActivity.this, PremiumActivity.class));

        }else if (menuItem.getItemId() == R.id.action_share) {
            // Shares plain text that includes a store address built from this app's package name.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Download amazing Fast Doc Scanner:\n" + "\n" + " https://play.google.com/store/apps/details?id=" + getPackageName());
            sendIntent.setType("text/plain");
            startActivity(sendIntent);

        } else if (menuItem.getItemId() == R.id.action_rate) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));

        } else if (menuItem.getItemId() == R.id.action_howto) {
            startActivity(new Intent(WelcomeActivity.this, HowToUseActivity.class));

        } else if (menuItem.getItemId() == R.id.action_privacy) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://examplestudio.example/PrivacyPolicy.html")));

        } else if (menuItem.getItemId() == R.id.action_more_app) {
            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));

        } else if (menuItem.getItemId() == R.id.action_app_lock) {
            // Tries the market scheme first; if no installed app handles it,
            // ActivityNotFoundException falls back to a web address for the same app page.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.vallerel.protect.applock")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.vallerel.protect.applock")));
            }
        } else if (menuItem.getItemId() == R.id.action_photo_translator) {

            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.vallerel.phototranslator")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.vallerel.phototranslator")));
            }
        } else if (menuItem.getItemId() == R.id.action_camera_translator) {

            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.vallerel.cameratranslator.ocr")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.vallerel.cameratranslator.ocr")));
            }
        } else if (menuItem.getItemId() == R.id.action_recover_deleted) {

            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.vallerel.wadelete.recover.statussaver")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.vallerel.wadelete.recover.statussaver")));
            }
        }

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the item left checked by onNavigationItemSelected, so no entry stays highlighted
        // after returning from the screen it opened.
        if (mNavigationView != null && mNavigationView.getCheckedItem() != null) {
            mNavigationView.getCheckedItem().setChecked(false);
        }
    }

    @Override
    public void onBackPressed() {
        // ViewPager fragments are tagged "android:switcher:<pagerId>:<position>"
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mainpager + ":" + pager.getCurrentItem());
        // Back goes first to an open drawer, then to the current page's selection mode, and only
        // then to the exit dialog. The translator page has no selection mode, so it always reaches
        // the dialog.
        if(mDrawerLayout != null && mDrawerLayout.isDrawerOpen(GravityCompat.START)){
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }else if(fragment instanceof DocScanFragment){
            DocScanFragment docScanFragment = (DocScanFragment) fragment;
            if(docScanFragment.isSelectMode){
                docScanFragment.closeBottomAction();
            }else {
                exitAlertDialog();
            }
        }else if(fragment instanceof OCRFragment){
            OCRFragment ocrFragment = (OCRFragment) fragment;
            if(ocrFragment.isSelectMode){
                ocrFragment.closeBottomAction();
            }else {
                exitAlertDialog();
            }
        }else{
            exitAlertDialog();
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if(getActionBar() != null)
        getActionBar().setTitle(title);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 111 is handled here. A grant starts the camera, and a refusal or an
        // empty result array shows a toast.
        if (requestCode == 111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraIntent();
            } else {
                AdUtility.showToast(this, "Permission required for accessing camera");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Absolute path of the file most recently created for camera output. It is written by
     * createImageFile, saved under "imageFilePath" in onSaveInstanceState, and read back under the
     * same key in onCreate.
     */
    private String imageFilePath;

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageFilePath", imageFilePath);
    }

    /**
     * Builds a name prefix of "IMG_", a timestamp down to the second, and an underscore.
     * createTempFile then adds a unique number and ".jpg", so two captures in the same second
     * still get different files in the app-specific external pictures folder.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        imageFilePath = image.getAbsolutePath();
        return image;
    }

    final void cameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Nothing happens when no installed activity can handle image capture. If the file cannot
        // be created, the method also returns without starting the camera.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
                return;
            }
            // FileProvider builds a content URI under the authority "<package>.provider";
            // getUriForFile throws if no provider is declared with that authority and path.
            Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            // The camera writes the photo into photoFile and does not return it in the result
            // Intent, which is why onActivityResult reads imageFilePath instead.
            startActivityForResult(takePictureIntent, REQUEST_CAMERA);
        }
    }

    /**
     * Starts the target screen first and the ad wait screen second, so the wait screen sits above
     * the target. When no interstitial is available, only the target opens.
     */
    private void showInterstitialAd(Intent intent) {
        startActivity(intent);
        if(MyApplication.isInterstitialAvailable(this)){
            startActivity(new Intent(WelcomeActivity.this, AdPleaseWaitActivity.class));
        }
    }

    /**
     * Gives each tab an inflated TextView with its icon above the label. The indices 0 to 2 must
     * match the adapter order, and requireNonNull throws if setupWithViewPager has not created the
     * tabs yet.
     */
    private void setupTabIcons() {
        TextView tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabOne.setText(R.string.doc_scan);
        tabOne.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tab_docs, 0, 0);
        tabOne.setCompoundDrawablePadding(26);
        tabOne.setGravity(Gravity.CENTER);
        Objects.requireNonNull(tabLayout.getTabAt(0)).setCustomView(tabOne);

        TextView tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabTwo.setText(R.string.ocr);
        tabTwo.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tab_ocr, 0, 0);
        tabTwo.setCompoundDrawablePadding(26);
        tabTwo.setGravity(Gravity.CENTER);
        Objects.requireNonNull(tabLayout.getTabAt(1)).setCustomView(tabTwo);

        TextView tabThree = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabThree.setText(R.string.translator);
        tabThree.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tab_translator, 0, 0);
        tabThree.setCompoundDrawablePadding(26);
        tabThree.setGravity(Gravity.CENTER);
        Objects.requireNonNull(tabLayout.getTabAt(2)).setCustomView(tabThree);
    }

    /**
     * Mirrors the pager position. onClick and onActivityResult read it to choose a route, and they
     * read it when they run, not when the picker was opened.
     */
    private int selectedTab;
    /**
     * Swaps the background, the main button's label and icon, and the active or inactive icon and
     * color on each tab. Only 0, 1 and 2 are handled, so another value leaves the screen
     * unchanged, and a tab without a custom view is skipped.
     */
    private void setSelectedTab() {

        TextView tabDoc = ((TextView) Objects.requireNonNull(tabLayout.getTabAt(0)).getCustomView());
        TextView tabOcr = ((TextView) Objects.requireNonNull(tabLayout.getTabAt(1)).getCustomView());
        TextView tabTranslator = ((TextView) Objects.requireNonNull(tabLayout.getTabAt(2)).getCustomView());

        switch (selectedTab) {
            case 0:
                ivBackground.setImageResource(R.drawable.docs_bg);
                materialButton.setText(R.string.scan_document);
                materialButton.setIcon(getResources().getDrawable(R.drawable.ic_tab_docs));
                if(tabDoc != null){
                    tabDoc.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tab_docs, 0, 0);
                    tabDoc.setTextColor(Color.WHITE);
                }
                if(tabOcr != null){
                    tabOcr.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tab_ocr_inactive, 0, 0);
                    tabOcr.setTextColor(getResources().getColor(R.color.tab_unselected));
                }
                if(tabTranslator != null){
                    tabTranslator.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tab_translator_inactive, 0, 0);
                    tabTranslator.setTextColor(getResources().getColor(R.color.tab_unselected));
                }
                break;
            case 1:
                ivBackground.setImageResource(R.drawable.ocr_bg);
                materialButton.setText(R.string.recognize_text);
                materialButton.setIcon(getResources().getDrawable(R.drawable.ic_tab_ocr));
                if(tabDoc != null){
                    tabDoc.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tab_docs_inactive, 0, 0);
                    tabDoc.setTextColor(getResources().getColor(R.color.tab_unselected));
                }
                if(tabOcr != null){
                    tabOcr.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tab_ocr, 0, 0);
                    tabOcr.setTextColor(Color.WHITE);
                }
                if(tabTranslator != null){
                    tabTranslator.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tab_translator_inactive, 0, 0);
                    tabTranslator.setTextColor(getResources().getColor(R.color.tab_unselected));
                }
                break;
            case 2:
                ivBackground.setImageResource(R.drawable.translator_bg);
                materialButton.setText(R.string.translate_text);
                materialButton.setIcon(getResources().getDrawable(R.drawable.ic_tab_translator));
                if(tabDoc != null){
                    tabDoc.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tab_docs_inactive, 0, 0);
                    tabDoc.setTextColor(getResources().getColor(R.color.tab_unselected));
                }
                if(tabOcr != null){
                    tabOcr.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tab_ocr_inactive, 0, 0);
                    tabOcr.setTextColor(getResources().getColor(R.color.tab_unselected));
                }
                if(tabTranslator != null){
                    tabTranslator.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tab_translator, 0, 0);
                    tabTranslator.setTextColor(Color.WHITE);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Pages 0 and 1 both need an image, so both open the same picker; page 2 goes straight to
        // translation, and its result refreshes the translator fragment.
        if(selectedTab == 0 || selectedTab == 1){
            selectDialog();
        }else if(selectedTab == 2){
            startActivityForResult(new Intent(WelcomeActivity.this, TranslateActivity.class), TRANSLATION_REQUEST_CODE);
        }

        // Runs after the page action on every click, so the ad wait screen opens above whichever
        // screen was just started.
        if(MyApplication.isInterstitialAvailable(this)){
            startActivity(new Intent(WelcomeActivity.this, AdPleaseWaitActivity.class));
        }
    }

    private void selectDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.layout_camera_gallery_pick, null);
        builder.setView(view);

        AlertDialog dialog = builder.create();

        TextView tvCamera =  view.findViewById(R.id.tv_camera);

        // Camera capture asks for camera and storage permissions together. The dialog is dismissed
        // only when all of them are granted; on a denial it stays open and nothing is shown.
        tvCamera.setOnClickListener(v -> {
                TedPermission.with(WelcomeActivity.this)
                    .setPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            dialog.dismiss();
                            cameraIntent();
                        }
                        @Override
                        public void onPermissionDenied(List<String> deniedPermissions) {

                        }
                    }).check();
        });

        TextView tvGallery =  view.findViewById(R.id.tv_gallery);

        tvGallery.setOnClickListener(v -> {
            TedPermission.with(WelcomeActivity.this)
                    .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            dialog.dismiss();
                            // The picker is asked for images only, and its result is read in
                            // onActivityResult as a list of paths under the "IMAGE" extra.
                            startActivityForResult(new Intent(WelcomeActivity.this, PickPhotosActivity.class).putExtra("type", "type_image"), GALLERY_REQUEST_CODE);
                        }
                        @Override
                        public void onPermissionDenied(List<String> deniedPermissions) {

                        }
                    }).check();
        });

        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK is ignored, so a cancelled camera, picker, crop or filter step
        // simply ends the chain.
        if (resultCode == RESULT_OK) {
            try {
                // For page 0, camera or gallery leads to the crop screen (DOCUMENT_REQUEST_CODE),
                // then the filter screen (1011), and then the document fragment refreshes. For
                // page 1, either source leads to CameraNextActivity (OCR_REQUEST_CODE), and then
                // the OCR fragment refreshes.
                if (requestCode == REQUEST_CAMERA) {
                    // imageFilePath is set by createImageFile before the camera starts and kept
                    // in the saved state, should the activity be recreated while the camera is open.
                    Uri imageUri = Uri.fromFile(new File(imageFilePath));
                    if (selectedTab == 0) {
                        // The crop screen is started with no extras. The compressed image travels
                        // in the static ScannerConstants.selectedImageBitmap, which is read again
                        // when the crop screen returns.
                        String imagePath = new CompressImage(this).getRealPathFromURI(imageUri);
                        try {
                            File compressedImg = new Compressor(this).compressToFile(new File(imagePath));

                            ScannerConstants.selectedImageBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(compressedImg));
                            startActivityForResult(new Intent(WelcomeActivity.this, ImageCropActivity.class), DOCUMENT_REQUEST_CODE);

                        }catch (Exception e){
                            // A compression or decoding failure is only logged, and the crop
                            // screen is not started.
                            AdUtility.showLog(e.getMessage());
                        }
                    } else {
                        // Any page other than 0 passes the uncompressed capture path as a string
                        // under "uri", with isCrop set to true.
                        Intent intent = new Intent(WelcomeActivity.this, CameraNextActivity.class);
                        intent.putExtra("uri", imageFilePath);
                        intent.putExtra("isCrop", true);
                        startActivityForResult(intent, OCR_REQUEST_CODE);
                    }
                }else if (requestCode == GALLERY_REQUEST_CODE){
                    try {
                        // Only the first picked path is used. A null or empty list shows a toast
                        // and starts nothing.
                        ArrayList<String> images = (ArrayList<String>) data.getSerializableExtra("IMAGE");
                        if (images != null && images.size() > 0) {
                            if (selectedTab == 0) {
                                String imagePath = images.get(0);
                                try {
                                    File compressedImg = new Compressor(this).compressToFile(new File(imagePath));

                                    ScannerConstants.selectedImageBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(compressedImg));
                                    startActivityForResult(new Intent(WelcomeActivity.this, ImageCropActivity.class), DOCUMENT_REQUEST_CODE);
                                }catch (Exception e){
                                    AdUtility.showLog(e.getMessage());
                                }
                            } else {
                                String imagePath = images.get(0);
                                Intent intent = new Intent(WelcomeActivity.this, CameraNextActivity.class);
                                intent.putExtra("uri", imagePath);
                                intent.putExtra("isCrop", true);
                                startActivityForResult(intent, OCR_REQUEST_CODE);
                            }
                        } else {
                            Toast.makeText(this, "Select at least one image", Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else if(requestCode ==  DOCUMENT_REQUEST_CODE){
                    // Saves the bitmap left in the static field to a temporary file and gives its
                    // path to the filter screen; if the field is null, the chain stops here.
                    if(ScannerConstants.selectedImageBitmap != null){
                        String imagePath =  AdUtility.saveTempBitmap(ScannerConstants.selectedImageBitmap);
                        startActivityForResult(new Intent(WelcomeActivity.this, FilterActivity.class).putExtra("imagePath", imagePath), 1011);
                    }
                }else if (requestCode == OCR_REQUEST_CODE) {
                    // Skips the refresh when the activity is finishing or the fragment reference
                    // was never set.
                    if(fragmentOCR != null && !isFinishing())
                        fragmentOCR.refreshAdaper();
                } else if (requestCode == 1011) {
                    if(fragmentDoc != null && !isFinishing())
                        fragmentDoc.refreshViewPager();
                } else if (requestCode == TRANSLATION_REQUEST_CODE) {
                    if(fragmentTranslate != null && !isFinishing())
                        fragmentTranslate.refreshData();
                }
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the exit confirmation from a custom layout. The negative button only closes the
     * dialog, while the positive one also calls finishAffinity, which closes this activity and
     * those below it in the same task. Touching outside does not dismiss it, but the back key
     * still cancels it.
     */
    private void exitAlertDialog() {
        View alertDialogView = getLayoutInflater().inflate(R.layout.layout_custom_alert_dialog, null);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setView(alertDialogView);

        Button btnPositive = alertDialogView.findViewById(R.id.btn_positive);

        final androidx.appcompat.app.AlertDialog dialog = builder.create();
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btnNegative =  alertDialogView.findViewById(R.id.btn_negative);
        btnNegative.setOnClickListener((view) -> {
            dialog.dismiss();
            dialog.cancel();
        });
        btnPositive.setOnClickListener((view) -> {
            dialog.dismiss();
            dialog.cancel();
            finishAffinity();
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Required by FragmentChangeListener; no action is taken when a fragment reports a change.
     */
    @Override
    public void fragmentChanged(String fragId) {

    }
}
