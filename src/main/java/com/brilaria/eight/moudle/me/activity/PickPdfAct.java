/*
 * Lets the user pick a PDF and hands its path back to the calling activity as a "pdf" extra with
 * RESULT_OK. onCreate first settles the storage permission: it skips the check above Android Q and
 * otherwise asks for it. It then runs loadLocalPdfs through CoreDispatcher. On Q and later that
 * step opens the system chooser, and onActivityResult turns the chosen URI into a path with
 * FileUtils. Below Q it lists every PDF path found in MediaStore, and tapping a row returns that
 * path. A denial, a cancel or an empty chooser result closes the screen without setting a result.
 */
package com.brilaria.eight.moudle.me.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DebugLog;

import com.rynat.xtrend.R;
import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.base.HeaderFooterAdapter;
import com.brilaria.eight.moudle.me.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PickPdfAct extends BaseActivity {

    private static final String TAG = "PickPdfAct";
    /**
     * Request code for the storage permission prompt. onRequestPermissionsResult finishes the
     * activity when this code does not match or the grant is missing.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 101;
    /**
     * Request code for the system chooser. onActivityResult ignores results carrying any other
     * code.
     */
    private static final int REQUEST_PICK_PDF = 993;

    private RecyclerView pdfList;
    private PdfListAdapter adapter;

    private void showPdfs(List<String> pdfs) {
        adapter.setPaths(pdfs);
    }

    /**
     * Picks how PDFs are found by platform level. On Q and later it only launches the chooser.
     * Earlier levels read paths from MediaStore and fill the list. It always runs through
     * CoreDispatcher from requestPdfLoad.
     */
    private void loadLocalPdfs() {

        // From Android 10 on, the file is picked with the system chooser
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            openFileChooser();
        }else {
            List<String> pdfPaths = new ArrayList<>();

            // Only the file path column is fetched, so cursor.getString(0) below reads that path.
            String[] projection = {MediaStore.Files.FileColumns.DATA};
            String selection = MediaStore.Files.FileColumns.DATA + " LIKE ?";
            // The LIKE pattern matches any stored path that ends in ".pdf".
            String[] selectionArgs = {"%.pdf"};

            Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, selection, selectionArgs, null);

            // Adds each matching row in query order. When nothing matches, an empty list is shown.
            while (cursor.getCount() > 0 && cursor.moveToNext()) {
                String pdfPath = cursor.getString(0);
                pdfPaths.add(pdfPath);
            }
            cursor.close();

            // The adapter is changed only on the UI thread, so the finished list is posted there.
            runOnUiThread(() -> showPdfs(pdfPaths));
        }


    }

    /**
     * item is the path string from PdfListAdapter.getItem. It goes back under the "pdf" key, the
     * same key used for chooser results.
     */
    private void onPdfClicked(Object item, View view, int position) {
        Intent data = new Intent();
        data.putExtra("pdf", (String) item);
        setResult(RESULT_OK, data);
        finish();
    }

    private void requestPdfLoad() {
        CoreDispatcher.getInstance().execute(PickPdfAct.this::loadLocalPdfs);
    }

    private void openFileChooser() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), REQUEST_PICK_PDF);
    }

    /**
     * The caller receives the picked path in its onActivityResult under its own requestCode, as a
     * "pdf" extra with RESULT_OK. If the user leaves without picking, no result is set.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, PickPdfAct.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_PDF) {
            if (resultCode == RESULT_OK) {

                // A result that carries no content URI is handled like a cancel.
                if (data == null || data.getData() == null) {
                    finish();
                    return;
                }

                showLoadingDialog();

                // Resolving the URI goes through CoreDispatcher while the loading dialog shows.
                // Whatever FileUtils returns is passed on unchanged as the "pdf" extra.
                CoreDispatcher.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        String path = FileUtils.getPathFromUri(PickPdfAct.this, data.getData());
                        DebugLog.error(TAG, "path="+path);
                        dismissLoading();
                        Intent i = new Intent();
                        i.putExtra("pdf", path);
                        setResult(RESULT_OK, i);
                        finish();
                    }
                });

            }else {
                // A cancelled chooser also closes this screen, because on Q and later the list is
                // never filled.
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewWithBar(R.layout.act_pick_pdf);

        setTitle("PDF");

        pdfList = findViewById(R.id.rv);

        adapter = new PdfListAdapter();

        adapter.setOnItemClickListener((item, view, position) -> onPdfClicked(item, view, position));

        pdfList.setLayoutManager(new LinearLayoutManager(this));
        pdfList.setAdapter(adapter);

        // Above Q no permission is asked and the load ends in the chooser. Q itself still asks for
        // the permission first and then also opens the chooser.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            requestPdfLoad();
        } else {
            int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permission == PackageManager.PERMISSION_GRANTED) {
                requestPdfLoad();
            } else {
                // Both read and write are requested, but only the read grant, first in the array,
                // is checked in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults array, as when the prompt is interrupted, counts as a denial and
        // closes the screen.
        if (requestCode == REQUEST_STORAGE_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestPdfLoad();
        }else {
            finish();
        }
    }

    /**
     * Holds absolute file paths. Each row shows only the file name, while a click returns the
     * whole path.
     */
    private static class PdfListAdapter extends HeaderFooterAdapter {

        List<String> pdfPaths;

        @Override
        public int getDataCount() {
            // pdfPaths stays null until setPaths runs, so the list shows no rows.
            return pdfPaths == null ? 0 : pdfPaths.size();
        }

        @Override
        public Object getItem(int position) {
            return pdfPaths.get(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            return new PdfViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_pdf, parent, false));
        }

        public void setPaths(List<String> pdfPaths) {
            // Keeps the given list itself rather than a copy, then redraws every row.
            this.pdfPaths = pdfPaths;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PdfViewHolder pdfViewHolder = (PdfViewHolder) holder;

            // Only the last path segment is shown. For example, "/sdcard/Download/report.pdf"
            // shows as "report.pdf".
            File file = new File(pdfPaths.get(position));

            pdfViewHolder.titleView.setText(file.getName());

        }

        class PdfViewHolder extends HeaderFooterAdapter.ItemViewHolder {

            TextView titleView;

            public PdfViewHolder(View itemView) {
                super(itemView);

                titleView = itemView.findViewById(R.id.tv);

            }
        }

    }
}
