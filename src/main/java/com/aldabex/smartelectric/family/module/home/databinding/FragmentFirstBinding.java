package com.aldabex.smartelectric.family.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class of the first fragment layout. Use the {@link #getRoot()} method to get the root layout
 */
public final class FragmentFirstBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button buttonFirst;

    @NonNull
    public final TextView textviewFirst;

    private FragmentFirstBinding(@NonNull FrameLayout rootView, @NonNull Button buttonFirst, @NonNull TextView textviewFirst) {
        this.rootView = rootView;
        this.buttonFirst = buttonFirst;
        this.textviewFirst = textviewFirst;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A static method is available to get the binding object for inflating layout files
     */
    @NonNull
    public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * A static method is available to get the binding object for inflating layout files
     */
    @NonNull
    public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; attachToParent with a
        // null parent throws NullPointerException on addView.
        View root = inflater.inflate(R.layout.fragment_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the layout file to view
     */
    @NonNull
    public static FragmentFirstBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The button is checked before the text view, so when both are missing the message
            // names button_first.
            id = R.id.button_first;
            Button buttonFirst = ViewBindings.findChildViewById(rootView, id);
            if (buttonFirst != null) {
                id = R.id.textview_first;
                TextView textviewFirst = ViewBindings.findChildViewById(rootView, id);
                if (textviewFirst != null) {
                    // The root must be a FrameLayout; any other root type throws
                    // ClassCastException.
                    return new FragmentFirstBinding((FrameLayout) rootView, buttonFirst, textviewFirst);
                }
            }
        }
        // Reached only when a lookup returns null; id holds the ID of the first view that was
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
