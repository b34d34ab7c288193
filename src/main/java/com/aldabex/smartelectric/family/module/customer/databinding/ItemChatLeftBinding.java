/*
 * Wraps the item_chat_left layout, exposing its root LinearLayout, one ImageView and two TextViews
 * as typed fields. Either inflate overload hands the new view to bind, which checks the three ids
 * in order and throws on the first one not found, so an instance exists only when all three
 * children do.
 */
package com.aldabex.smartelectric.family.module.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.customer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_chat_left layout.
 */
public final class ItemChatLeftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvChatTime;

    @NonNull
    public final TextView tvContent;

    /**
     * Private and reached only from bind once every lookup has returned a view, which is what
     * backs the NonNull marks on the fields.
     */
    private ItemChatLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull TextView tvChatTime, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvChatTime = tvChatTime;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens afterwards by hand, and
        // with attachToParent true a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_chat_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatLeftBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_chat_time;
            TextView tvChatTime = ViewBindings.findChildViewById(rootView, id);
            if (tvChatTime == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Needs a LinearLayout root, otherwise the cast throws ClassCastException before any
            // binding is made.
            return new ItemChatLeftBinding((LinearLayout) rootView, ivAvatar, tvChatTime,
                    tvContent);
        }
        // getResourceName yields the full name, such as one ending in id/tv_chat_time when
        // ivAvatar was found but that view was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
