package com.sydelix.modulepicker.matisse;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sydelix.modulepicker.matisse.listener.OnSelectedListener;

/**
 * Lets the user choose an image with the system picker (ACTION_GET_CONTENT, image/*). The choice
 * comes back to fragment.onActivityResult(requestCode, RESULT_OK, data), where
 * Matisse.obtainPathResult(data) reads it. authority (a FileProvider for camera shots) and
 * listener (live selection changes) serve an in-app gallery; the system picker only reports its
 * final choice, so they are not used.
 */
public class ImagePicker {

    /**
     * The result reaches this fragment's onActivityResult under requestCode, so the fragment must
     * be attached when this is called.
     */
    public static void picker(Fragment fragment, String authority, int requestCode, OnSelectedListener listener) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Limits the choice to items that can be opened as a stream, which Matisse.toPath reads.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(intent, requestCode);
    }
}
