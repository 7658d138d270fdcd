/*
 * Binds views that the layout adds into a caller-supplied parent, and uses that parent itself as
 * the binding's root rather than a view from the layout. inflate inflates the layout into parent
 * and then binds against parent, finding thirteen children by id. bind can also be called on a
 * container that already holds these children. A missing child stops binding with an exception
 * naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.CornerTextView;
import com.brilaria.eight.view.RoundImageView;

public final class LayoutProfileImgUploadBinding implements ViewBinding {
    /**
     * Typed as plain View, because it is whatever container was passed to inflate or bind; no cast
     * is applied to it.
     */
    @NonNull
    private final View root;

    @NonNull
    public final CornerTextView btnSample;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final RoundImageView ivUpload;

    @NonNull
    public final LinearLayout llPdf;

    @NonNull
    public final FrameLayout llUpload;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final ImageView tvImgUploadDelete;

    @NonNull
    public final TextView tvPdfName;

    @NonNull
    public final TextView tvUpload;

    @NonNull
    public final TextView vGallery;

    @NonNull
    public final TextView vPdf;

    @NonNull
    public final LinearLayout vPhoto;

    @NonNull
    public final CornerTextView viewPdf;

    /**
     * Private; bind passes the found views in declaration order, and root is stored without a
     * cast.
     */
    private LayoutProfileImgUploadBinding(@NonNull View root, @NonNull CornerTextView btnSample,
            @NonNull ImageView ivStatus, @NonNull RoundImageView ivUpload,
            @NonNull LinearLayout llPdf, @NonNull FrameLayout llUpload, @NonNull ProgressBar loading,
            @NonNull ImageView tvImgUploadDelete, @NonNull TextView tvPdfName,
            @NonNull TextView tvUpload, @NonNull TextView vGallery, @NonNull TextView vPdf,
            @NonNull LinearLayout vPhoto, @NonNull CornerTextView viewPdf) {
        this.root = root;
        this.btnSample = btnSample;
        this.ivStatus = ivStatus;
        this.ivUpload = ivUpload;
        this.llPdf = llPdf;
        this.llUpload = llUpload;
        this.loading = loading;
        this.tvImgUploadDelete = tvImgUploadDelete;
        this.tvPdfName = tvPdfName;
        this.tvUpload = tvUpload;
        this.vGallery = vGallery;
        this.vPdf = vPdf;
        this.vPhoto = vPhoto;
        this.viewPdf = viewPdf;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Unlike the other forms, a parent is required and there is no attachToParent flag: the
     * layout's views always end up inside parent.
     */
    @NonNull
    public static LayoutProfileImgUploadBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with the parameter name when parent is null, before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, since a non-null root
        // means attachToRoot is true.
        inflater.inflate(R.layout.layout_profile_img_upload, parent);
        // Binding against parent, not the inflate result, means lookups search everything inside
        // parent. If parent already holds another view with one of these ids, the lookup may
        // return that one instead.
        return bind(parent);
    }

    /**
     * Accepts any View as root with no cast, so it works on the parent passed to inflate or on any
     * container holding these thirteen children.
     */
    @NonNull
    public static LayoutProfileImgUploadBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below can name the missing one.
        int id;
        missingId: {
            // Lookups run from btn_sample to view_pdf. With both iv_upload and tv_pdf_name
            // missing, id still holds iv_upload when the chain stops, so that is the id reported.
            id = R.id.btn_sample;
            // Assigning to CornerTextView casts the generic result; a view of another class at
            // btn_sample throws ClassCastException here.
            CornerTextView btnSample = ViewBindings.findChildViewById(rootView, id);
            if (btnSample != null) {
                id = R.id.iv_status;
                ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
                if (ivStatus != null) {
                    id = R.id.iv_upload;
                    RoundImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
                    if (ivUpload != null) {
                        id = R.id.ll_pdf;
                        LinearLayout llPdf = ViewBindings.findChildViewById(rootView, id);
                        if (llPdf != null) {
                            id = R.id.ll_upload;
                            FrameLayout llUpload = ViewBindings.findChildViewById(rootView, id);
                            if (llUpload != null) {
                                id = R.id.loading;
                                ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
                                if (loading != null) {
                                    id = R.id.tv_img_upload_delete;
                                    ImageView tvImgUploadDelete = ViewBindings.findChildViewById(rootView, id);
                                    if (tvImgUploadDelete != null) {
                                        id = R.id.tv_pdf_name;
                                        TextView tvPdfName = ViewBindings.findChildViewById(rootView, id);
                                        if (tvPdfName != null) {
                                            id = R.id.tv_upload;
                                            TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
                                            if (tvUpload != null) {
                                                id = R.id.v_gallery;
                                                TextView vGallery = ViewBindings.findChildViewById(rootView, id);
                                                if (vGallery != null) {
                                                    id = R.id.v_pdf;
                                                    TextView vPdf = ViewBindings.findChildViewById(rootView, id);
                                                    if (vPdf != null) {
                                                        id = R.id.v_photo;
                                                        LinearLayout vPhoto = ViewBindings.findChildViewById(rootView, id);
                                                        if (vPhoto != null) {
                                                            id = R.id.view_pdf;
                                                            CornerTextView viewPdf = ViewBindings.findChildViewById(rootView, id);
                                                            if (viewPdf != null) {
                                                                // All thirteen were found; rootView is passed as is
                                                                // because root is typed View.
                                                                return new LayoutProfileImgUploadBinding(rootView, btnSample, ivStatus, ivUpload, llPdf, llUpload, loading, tvImgUploadDelete, tvPdfName, tvUpload, vGallery, vPdf, vPhoto, viewPdf);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only failing lookups fall through to here.
            break missingId;
        }
        // getResourceName gives the readable name of the failed id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
