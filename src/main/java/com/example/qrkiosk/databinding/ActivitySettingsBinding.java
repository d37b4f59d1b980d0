/*
 * Binds the settings screen's inflated layout to typed fields. These cover the API key entry field
 * and its surrounding layout, the API URL label and value, the camera front/back radio buttons and
 * their group, the sound switch with its description, the save, test and home buttons, a progress
 * bar and a status line. Callers get an instance from one of the inflate overloads or from bind.
 * Every path ends in bind, which looks up all eighteen views beneath a ScrollView root. The first
 * lookup that fails aborts construction with a NullPointerException naming that view's resource.
 */
package com.example.qrkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.qrkiosk.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySettingsBinding implements ViewBinding {
    /**
     * The root is a ScrollView here, unlike the other screens' bindings, so getRoot returns that
     * type.
     */
    private final ScrollView rootView;

    /**
     * The editable text field for the API key. apiKeyInputLayout below is looked up separately,
     * and callers choose which of the two receives text and which receives hints or errors.
     */
    public final TextInputEditText apiKeyInput;

    public final TextInputLayout apiKeyInputLayout;

    public final TextView apiUrlLabel;

    public final TextView apiUrlValue;

    public final RadioButton cameraBack;

    public final View cameraDivider;

    public final RadioButton cameraFront;

    public final TextView cameraLabel;

    /**
     * Held alongside the two camera radio buttons as an independent reference. bind does not link
     * them; it resolves each by its own id.
     */
    public final RadioGroup cameraRadioGroup;

    public final MaterialButton homeButton;

    public final MaterialButton saveButton;

    public final TextView settingsTitle;

    public final TextView soundDescription;

    public final View soundDivider;

    public final MaterialSwitch soundSwitch;

    /**
     * Shares the statusText id name with the kiosk binding. Each binding resolves it only within
     * its own inflated layout, so the two never refer to the same view.
     */
    public final TextView statusText;

    public final MaterialButton testButton;

    public final ProgressBar testProgress;

    /**
     * Many parameters share a type (TextView, View, MaterialButton). Swapping two of them in the
     * call from bind would still compile but would wire fields to the wrong views. The argument
     * order in bind must match this list exactly.
     */
    private ActivitySettingsBinding(ScrollView rootView, TextInputEditText apiKeyInput,
            TextInputLayout apiKeyInputLayout, TextView apiUrlLabel, TextView apiUrlValue,
            RadioButton cameraBack, View cameraDivider, RadioButton cameraFront,
            TextView cameraLabel, RadioGroup cameraRadioGroup, MaterialButton homeButton,
            MaterialButton saveButton, TextView settingsTitle, TextView soundDescription,
            View soundDivider, MaterialSwitch soundSwitch, TextView statusText,
            MaterialButton testButton, ProgressBar testProgress) {
        this.rootView = rootView;
        this.apiKeyInput = apiKeyInput;
        this.apiKeyInputLayout = apiKeyInputLayout;
        this.apiUrlLabel = apiUrlLabel;
        this.apiUrlValue = apiUrlValue;
        this.cameraBack = cameraBack;
        this.cameraDivider = cameraDivider;
        this.cameraFront = cameraFront;
        this.cameraLabel = cameraLabel;
        this.cameraRadioGroup = cameraRadioGroup;
        this.homeButton = homeButton;
        this.saveButton = saveButton;
        this.settingsTitle = settingsTitle;
        this.soundDescription = soundDescription;
        this.soundDivider = soundDivider;
        this.soundSwitch = soundSwitch;
        this.statusText = statusText;
        this.testButton = testButton;
        this.testProgress = testProgress;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        // Produces a detached root with no parent. The caller must attach or set it as content.
        return inflate(inflater, null, false);
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated without attaching, then added by hand when requested.
        // attachToParent true therefore requires a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingsBinding bind(View rootView) {
        // Updated before each lookup, so when the labeled block is left early it holds the id
        // whose view was missing.
        int id;
        // Lookups run in a fixed order, and the first failure decides the report. For example, if
        // both homeButton and testButton were missing, the error would name homeButton because it
        // is searched first.
        missingId: {
            id = R.id.apiKeyInput;
            TextInputEditText apiKeyInput = ViewBindings.findChildViewById(rootView, id);
            if (apiKeyInput == null) {
                break missingId;
            }

            id = R.id.apiKeyInputLayout;
            TextInputLayout apiKeyInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (apiKeyInputLayout == null) {
                break missingId;
            }

            id = R.id.apiUrlLabel;
            TextView apiUrlLabel = ViewBindings.findChildViewById(rootView, id);
            if (apiUrlLabel == null) {
                break missingId;
            }

            id = R.id.apiUrlValue;
            TextView apiUrlValue = ViewBindings.findChildViewById(rootView, id);
            if (apiUrlValue == null) {
                break missingId;
            }

            id = R.id.cameraBack;
            RadioButton cameraBack = ViewBindings.findChildViewById(rootView, id);
            if (cameraBack == null) {
                break missingId;
            }

            id = R.id.cameraDivider;
            View cameraDivider = ViewBindings.findChildViewById(rootView, id);
            if (cameraDivider == null) {
                break missingId;
            }

            id = R.id.cameraFront;
            RadioButton cameraFront = ViewBindings.findChildViewById(rootView, id);
            if (cameraFront == null) {
                break missingId;
            }

            id = R.id.cameraLabel;
            TextView cameraLabel = ViewBindings.findChildViewById(rootView, id);
            if (cameraLabel == null) {
                break missingId;
            }

            id = R.id.cameraRadioGroup;
            RadioGroup cameraRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (cameraRadioGroup == null) {
                break missingId;
            }

            id = R.id.homeButton;
            MaterialButton homeButton = ViewBindings.findChildViewById(rootView, id);
            if (homeButton == null) {
                break missingId;
            }

            id = R.id.saveButton;
            MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.settingsTitle;
            TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
            if (settingsTitle == null) {
                break missingId;
            }

            id = R.id.soundDescription;
            TextView soundDescription = ViewBindings.findChildViewById(rootView, id);
            if (soundDescription == null) {
                break missingId;
            }

            id = R.id.soundDivider;
            View soundDivider = ViewBindings.findChildViewById(rootView, id);
            if (soundDivider == null) {
                break missingId;
            }

            id = R.id.soundSwitch;
            MaterialSwitch soundSwitch = ViewBindings.findChildViewById(rootView, id);
            if (soundSwitch == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.testButton;
            MaterialButton testButton = ViewBindings.findChildViewById(rootView, id);
            if (testButton == null) {
                break missingId;
            }

            id = R.id.testProgress;
            ProgressBar testProgress = ViewBindings.findChildViewById(rootView, id);
            if (testProgress == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeed. The cast throws ClassCastException
            // if the bound view is not a ScrollView.
            return new ActivitySettingsBinding((ScrollView) rootView, apiKeyInput, apiKeyInputLayout,
                    apiUrlLabel, apiUrlValue, cameraBack, cameraDivider, cameraFront, cameraLabel,
                    cameraRadioGroup, homeButton, saveButton, settingsTitle, soundDescription,
                    soundDivider, soundSwitch, statusText, testButton, testProgress);
        }
        // getResourceName converts the numeric id into its package:type/name form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
