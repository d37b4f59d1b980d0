/*
 * Wraps the kiosk screen's inflated layout as typed references to the camera preview, scan frame,
 * hint text, status text and exit tap target, so callers need no lookups of their own. Both
 * inflate overloads end in bind. A caller that inflated the view some other way can also call bind
 * directly. bind resolves every required view and stops with the resource name of the first one it
 * cannot find.
 */
package com.example.qrkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.qrkiosk.R;

public final class ActivityKioskBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final View exitTapTarget;

    public final TextView hintText;

    public final PreviewView previewView;

    public final View scanFrame;

    public final TextView statusText;

    private ActivityKioskBinding(ConstraintLayout rootView, View exitTapTarget, TextView hintText,
            PreviewView previewView, View scanFrame, TextView statusText) {
        this.rootView = rootView;
        this.exitTapTarget = exitTapTarget;
        this.hintText = hintText;
        this.previewView = previewView;
        this.scanFrame = scanFrame;
        this.statusText = statusText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityKioskBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToParent false, the returned root is detached, so the caller
        // must place it, for example as an activity's content view.
        return inflate(inflater, null, false);
    }

    public static ActivityKioskBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and added afterwards. So parent must be non-null
        // whenever attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_kiosk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityKioskBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.exitTapTarget;
            View exitTapTarget = ViewBindings.findChildViewById(rootView, id);
            if (exitTapTarget == null) {
                break missingId;
            }

            id = R.id.hintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.scanFrame;
            View scanFrame = ViewBindings.findChildViewById(rootView, id);
            if (scanFrame == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // Throws ClassCastException if the view handed to bind is not a ConstraintLayout.
            return new ActivityKioskBinding((ConstraintLayout) rootView, exitTapTarget, hintText,
                    previewView, scanFrame, statusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
