/*
 * Gives typed access to the fragment_msg_box layout, whose root is a FractionTranslateLayout
 * holding one RecyclerView. The inflate overloads create the tree and call bind, which finds that
 * single view and throws if it is absent.
 */
package com.aldabex.smartelectric.family.module.reportlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.aldabex.smartelectric.family.module.reportlog.R;
import com.aldabex.smartelectric.family.module.reportlog.utils.FractionTranslateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMsgBoxBinding implements ViewBinding {
    @NonNull
    private final FractionTranslateLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentMsgBoxBinding(@NonNull FractionTranslateLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FractionTranslateLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMsgBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no layout params from its XML attributes and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMsgBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false; when attachToParent is true the root is added by hand,
        // so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_msg_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMsgBoxBinding bind(@NonNull View rootView) {
        // With one required view no labeled block is needed; the check throws directly, naming
        // recycler_view via getResourceName.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Casting requires the layout root to be a FractionTranslateLayout, the type getRoot
        // declares.
        return new FragmentMsgBoxBinding((FractionTranslateLayout) rootView, recyclerView);
    }
}
