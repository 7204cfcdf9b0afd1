/*
 * Takes an image shared into the app through ACTION_SEND, previews it, and offers two paths once
 * camera and storage permissions are granted. The scanner path compresses the image and puts its
 * bitmap in the shared ScannerConstants.selectedImageBitmap. It then opens ImageCropActivity, and
 * on success saves that field's bitmap to a temp path for FilterActivity. The OCR path passes the
 * original URI string to CameraNextActivity. A successful OCR or filter result opens
 * WelcomeActivity. Both buttons depend on imageUri having been set by handleSendImage during
 * onCreate.
 */
package com.vallerel.ocr.translator.docscanner.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView

import com.vallerel.ocr.translator.docscanner.R
import com.vallerel.ocr.translator.docscanner.docfilters.FilterActivity
import com.vallerel.ocr.translator.docscanner.documentscanner.ImageCropActivity
import com.vallerel.ocr.translator.docscanner.documentscanner.helpers.ScannerConstants
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility
import com.vallerel.ocr.translator.docscanner.utilities.CompressImage
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission

import id.zelory.compressor.Compressor

import java.io.File

class ShareImageActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Request codes route results in onActivityResult; the filter screen uses the literal 1011
     * instead of a named field.
     */
    private val DOCUMENT_REQUEST_CODE = 5152
    private val OCR_REQUEST_CODE = 5010
    private lateinit var shareimg: AppCompatImageView
    private lateinit var btndocscanner: AppCompatButton
    private lateinit var btnocr: AppCompatButton
    /**
     * Set only when the launching intent is an image ACTION_SEND carrying a Uri stream; reading it
     * while unset throws UninitializedPropertyAccessException.
     */
    lateinit var imageUri: Uri

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_image)
        shareimg = findViewById(R.id.shareimgg)
        btndocscanner = findViewById(R.id.btndocscanner)
        btnocr = findViewById(R.id.btnocr)

        btndocscanner.setOnClickListener(this)
        btnocr.setOnClickListener(this)

        getImagesFromGallery()
    }

    private fun getImagesFromGallery() {
        val action = intent.action
        val type = intent.type
        // Only single-item sends qualify: type "image/jpeg" passes, while "text/plain" or
        // ACTION_SEND_MULTIPLE leaves imageUri unset and the preview empty.
        if (Intent.ACTION_SEND == action && type != null) {
            if (type.startsWith("image/")) {
                handleSendImage(intent) // Handle single image being shared
            }
        }
    }

    private fun handleSendImage(intent: Intent) {
        try {
            // A missing EXTRA_STREAM makes the cast throw, which the empty catch swallows, so
            // imageUri stays unset and no preview loads.
            imageUri = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as Uri
            Glide.with(this)
                .load(imageUri)
                .transform(CenterCrop(), RoundedCorners(25))
                .into(shareimg)
        } catch (e: Exception) {
        }
    }

    override fun onClick(v: View?) {
        // Buttons are told apart by reference equality against the stored views.
        if (v == btndocscanner) {
            TedPermission.with(this)
                .setPermissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .setPermissionListener(object : PermissionListener {
                    override fun onPermissionGranted() {

                        try {
                            // Resolves the content URI to a file path, compresses that file, and
                            // decodes the compressed copy into a bitmap below.
                            val file = Compressor(this@ShareImageActivity)
                                .compressToFile(
                                    File(
                                        CompressImage(this@ShareImageActivity).getRealPathFromURI(
                                            imageUri
                                        )
                                    )
                                )
                            // No extras go to ImageCropActivity, so the image travels only through
                            // this shared static field.
                            ScannerConstants.selectedImageBitmap =
                                MediaStore.Images.Media.getBitmap(
                                    contentResolver,
                                    Uri.fromFile(file)
                                )

                            startActivityForResult(
                                Intent(this@ShareImageActivity, ImageCropActivity::class.java),
                                DOCUMENT_REQUEST_CODE
                            )
                        } catch (e: Exception) {
                            // Any failure here, including an unset imageUri, only logs the
                            // message, and the crop screen is not opened.
                            AdUtility.showLog(e.message)
                        }
                    }

                    // Denial does nothing; the user stays on this screen.
                    override fun onPermissionDenied(deniedPermissions: List<String>) {}
                }).check()
        } else if (v == btnocr) {
            TedPermission.with(this)
                .setPermissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .setPermissionListener(object : PermissionListener {
                    override fun onPermissionGranted() {
                        // Without a shared image there is nothing to read.
                        if (!::imageUri.isInitialized) return

                        // This path sends the uncompressed original URI as a string, together with
                        // isCrop set to true.
                        val i =
                            Intent(this@ShareImageActivity, CameraNextActivity::class.java)
                        i.putExtra("uri", imageUri.toString())
                        i.putExtra("isCrop", true)
                        startActivityForResult(i, OCR_REQUEST_CODE)
                    }

                    override fun onPermissionDenied(deniedPermissions: List<String>) {}
                }).check()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as the user backing out, are ignored for every
        // request code.
        if(resultCode== Activity.RESULT_OK){
            try {
                if (requestCode == DOCUMENT_REQUEST_CODE) {
                    // The field is read after the crop screen returns, so it holds whatever bitmap
                    // is there at that point, not necessarily the one set before launch.
                    if (ScannerConstants.selectedImageBitmap != null) {
                        // The saved file's path is passed to FilterActivity under the "imagePath"
                        // extra.
                        val imagePath = AdUtility.saveTempBitmap(ScannerConstants.selectedImageBitmap)
                        startActivityForResult(
                            Intent(this, FilterActivity::class.java)
                                .putExtra("imagePath", imagePath)
                            , 1011
                        )
                    }
                } else if (requestCode == OCR_REQUEST_CODE) {
                    // This activity is not finished, so it stays on the back stack under
                    // WelcomeActivity.
                    startActivity(Intent(this, WelcomeActivity::class.java))
                }else if(requestCode==1011){
                    startActivity(Intent(this, WelcomeActivity::class.java))
                }
            }catch (e : NullPointerException){
                e.printStackTrace()
            }
        }
    }
}
