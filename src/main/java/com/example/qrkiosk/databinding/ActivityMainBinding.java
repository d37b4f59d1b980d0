/*
 * Gives typed access to the start screen's views: the app icon, the title and the buttons that
 * open settings and start the kiosk. Both inflate overloads funnel into bind. bind finds the four
 * views beneath the root in a fixed order. If any is absent, it throws a NullPointerException
 * naming that view's resource, rather than handing back a partly filled binding.
 */
package com.example.qrkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.qrkiosk.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView appIconImage;

    /**
     * Click listeners for settings and the kiosk start are attached by callers through these
     * public fields.
     */
    public final MaterialButton settingsButton;

    public final MaterialButton startKioskButton;

    public final TextView titleText;

    private ActivityMainBinding(ConstraintLayout rootView, ImageView appIconImage,
            MaterialButton settingsButton, MaterialButton startKioskButton, TextView titleText) {
        this.rootView = rootView;
        this.appIconImage = appIconImage;
        this.settingsButton = settingsButton;
        this.startKioskButton = startKioskButton;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Returns a root that has not been attached to any parent. The caller is responsible for
        // displaying it.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false keeps inflate's return value as the layout root. It
        // also leaves attaching to the explicit addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id;
        // Each lookup that comes back null breaks out of this block, skipping construction and
        // reaching the error path with id still set to the failed lookup.
        missingId: {
            id = R.id.appIconImage;
            ImageView appIconImage = ViewBindings.findChildViewById(rootView, id);
            if (appIconImage == null) {
                break missingId;
            }

            id = R.id.settingsButton;
            MaterialButton settingsButton = ViewBindings.findChildViewById(rootView, id);
            if (settingsButton == null) {
                break missingId;
            }

            id = R.id.startKioskButton;
            MaterialButton startKioskButton = ViewBindings.findChildViewById(rootView, id);
            if (startKioskButton == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
            // ClassCastException here.
            return new ActivityMainBinding((ConstraintLayout) rootView, appIconImage,
                    settingsButton, startKioskButton, titleText);
        }
        // Turns the numeric id into its resource name so the message identifies the missing view
        // in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
