/*
 * Debug screen for the server address. The address in use is shown in an editable field. Picking
 * from the debug_servers spinner copies that entry into the field. Save checks the scheme, appends
 * a trailing slash and stores the address under AppConfig.SERVER_ADDRESS_KEY. Reset drops the
 * stored key.
 */
package com.aldabex.smartelectric.family.module.user.debug;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.utils.PreferenceStore;
import com.aldabex.smartelectric.family.module.user.R;
import com.aldabex.smartelectric.family.module.user.databinding.ActiveHiddenDialogBinding;

import config.AppConfig;

/**
 * Debug server switch: shows the server address the app uses, lets the user pick a known one or
 * type another, and saves it or goes back to the built-in address.
 */
public class HiddenDialogActivity extends BaseActivity<ActiveHiddenDialogBinding> {

    @Override
    public void initViews() {
        // Starts from the address the app uses now, not from the spinner's first entry.
        binding.currentIp.setText(AppConfig.getInstance().getBaseUrl());
        String[] servers = getResources().getStringArray(R.array.debug_servers);
        binding.spinnerIp.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, servers));
        binding.spinnerIp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Per listener, so it only ignores the first call after this screen is set up.
            private boolean first = true;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner reports its initial item once; only a real pick replaces the address.
                if (!first) {
                    // The field stays editable, so a picked entry can still be changed by hand
                    // before saving.
                    binding.currentIp.setText(servers[position]);
                }
                first = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.btnSave.setOnClickListener(v -> save());
        binding.btnReset.setOnClickListener(v -> {
            // Deletes the saved address instead of storing the built-in one.
            PreferenceStore.getInstance().remove(AppConfig.SERVER_ADDRESS_KEY);
            finish();
        });
        binding.btnCancel.setOnClickListener(v -> finish());
    }

    private void save() {
        String address = binding.currentIp.getText().toString().trim();
        if (!address.startsWith("http://") && !address.startsWith("https://")) {
            showShortToast(getString(R.string.debug_server_invalid));
            return;
        }
        PreferenceStore.getInstance().putString(AppConfig.SERVER_ADDRESS_KEY, address.endsWith("/") ? address : address + "/");
        finish();
    }

    @Override
    public void releaseResources() {
    }

    @Override
    public void cleanUp() {
    }

    @Override
    public void refreshData() {
    }
}
