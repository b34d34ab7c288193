/*
 * Builds a BlufiConfigureParams from three sub-forms and returns it to the caller. The mode
 * spinner decides which forms show and which fields onConfirm reads. Station mode needs a
 * non-empty SSID, and soft-AP mode needs a key of at least MIN_KEY_LENGTH unless the hotspot is
 * open. SSIDs from the caller's scan feed a dropdown on the station SSID field. Closing without
 * confirming sets no result.
 */
package com.aldabex.smartelectric.family.module.bulfi.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.smartelectric.family.module.bulfi.R;
import com.aldabex.smartelectric.family.module.bulfi.databinding.ConfigureOptionActivityBinding;
import com.aldabex.smartelectric.family.module.bulfi.databinding.ConfigureOptionContentBinding;
import com.aldabex.smartelectric.family.module.bulfi.databinding.ConfigureOptionSelectFormBinding;
import com.aldabex.smartelectric.family.module.bulfi.databinding.ConfigureOptionSoftapFormBinding;
import com.aldabex.smartelectric.family.module.bulfi.databinding.ConfigureOptionStationFormBinding;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import blufi.espressif.params.BlufiConfigureParams;
import blufi.espressif.params.BlufiParameter;

/**
 * The Wi-Fi settings for a BluFi device: its mode (station, soft AP or both), the network it
 * joins as a station (picked from the device's scan or typed) and its own hotspot. Returns the
 * settings under EXTRA_PARAMS.
 */
public class ConfigureOptionActivity extends BaseActivity<ConfigureOptionActivityBinding> {
    public static final String EXTRA_SSIDS = "ssids";
    public static final String EXTRA_PARAMS = "configureParams";
    /** WPA needs a key of at least 8 characters. */
    private static final int MIN_KEY_LENGTH = 8;

    private ConfigureOptionSelectFormBinding select;
    private ConfigureOptionStationFormBinding station;
    private ConfigureOptionSoftapFormBinding softap;

    @Override
    public void initViews() {
        ConfigureOptionContentBinding content = ConfigureOptionContentBinding.inflate(getLayoutInflater(), binding.getRoot(), true);
        // The sub-forms are inserted at positions 0 to 2 of the scroll view's first child, so they
        // come before any views the layout already puts there.
        LinearLayout form = (LinearLayout) content.scrollForm.getChildAt(0);
        select = ConfigureOptionSelectFormBinding.inflate(getLayoutInflater(), form, false);
        station = ConfigureOptionStationFormBinding.inflate(getLayoutInflater(), form, false);
        softap = ConfigureOptionSoftapFormBinding.inflate(getLayoutInflater(), form, false);
        form.addView(select.getRoot(), 0);
        form.addView(station.getRoot(), 1);
        form.addView(softap.getRoot(), 2);

        // If the caller sends no list, the dropdown gets an empty adapter instead.
        ArrayList<String> ssids = getIntent().getStringArrayListExtra(EXTRA_SSIDS);
        station.stationSsid.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line,
                ssids == null ? new ArrayList<>() : ssids));
        station.stationWifiScan.setOnClickListener(v -> station.stationSsid.showDropDown());
        select.deviceModeSp.setOnItemSelectedListener(new Selection(this::showForms));
        // Security spinner positions are used directly as BluFi soft-AP security values; the open
        // setting hides the password field.
        softap.softapSecuritySp.setOnItemSelectedListener(new Selection(position -> softap.softapPasswordForm
                .setVisibility(position == BlufiParameter.SOFTAP_SECURITY_OPEN ? View.GONE : View.VISIBLE)));
        binding.imgCancel.setOnClickListener(v -> finish());
        content.confirm.setOnClickListener(this::onConfirm);
        // Applies the initial spinner position now rather than waiting for the listener's first
        // callback.
        showForms(select.deviceModeSp.getSelectedItemPosition());
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void cleanUp() {

    }

    /** The mode spinner lists station, soft AP, both: position + 1 is the BluFi op mode. */
    private int opMode() {
        return select.deviceModeSp.getSelectedItemPosition() + 1;
    }

    private void showForms(int position) {
        // Position 0 (station) hides the soft-AP form, position 1 (soft AP) hides the station
        // form, and position 2 shows both.
        int mode = position + 1;
        station.getRoot().setVisibility(mode == BlufiParameter.OP_MODE_SOFTAP ? View.GONE : View.VISIBLE);
        softap.getRoot().setVisibility(mode == BlufiParameter.OP_MODE_STA ? View.GONE : View.VISIBLE);
    }

    private void onConfirm(View view) {
        BlufiConfigureParams params = new BlufiConfigureParams();
        int mode = opMode();
        params.setOpMode(mode);
        // Station fields are read for the station and combined modes. An empty trimmed SSID marks
        // the field and returns with no result. The station password is passed as typed, with no
        // length check.
        if (mode != BlufiParameter.OP_MODE_SOFTAP) {
            String ssid = station.stationSsid.getText().toString().trim();
            if (ssid.isEmpty()) {
                station.stationSsid.setError(getString(R.string.blufi_ssid_empty));
                return;
            }
            // The SSID is sent as UTF-8 bytes, so names with non-ASCII characters keep their
            // encoding.
            params.setStaSSIDBytes(ssid.getBytes(StandardCharsets.UTF_8));
            params.setStaPassword(station.stationWifiPassword.getText().toString());
        }
        if (mode != BlufiParameter.OP_MODE_STA) {
            int security = softap.softapSecuritySp.getSelectedItemPosition();
            String password = softap.softapPassword.getText().toString();
            // With any secured mode, a 7-character key is refused and the form stays open; an open
            // hotspot accepts any password, including none.
            if (security != BlufiParameter.SOFTAP_SECURITY_OPEN && password.length() < MIN_KEY_LENGTH) {
                softap.softapPassword.setError(getString(R.string.blufi_softap_password_short, MIN_KEY_LENGTH));
                return;
            }
            params.setSoftAPSecurity(security);
            params.setSoftAPSSID(softap.softapSsid.getText().toString().trim());
            params.setSoftAPPAssword(password);
            // The channel and client-limit spinners are zero-based: position 0 means channel 1 and
            // a limit of 1.
            params.setSoftAPChannel(softap.softapChannel.getSelectedItemPosition() + 1);
            params.setSoftAPMaxConnection(softap.softapMaxConnection.getSelectedItemPosition() + 1);
        }
        Intent data = new Intent();
        // The params object travels as a Serializable extra; BlufiActivity casts it back in
        // onActivityResult.
        data.putExtra(EXTRA_PARAMS, params);
        setResult(RESULT_OK, data);
        finish();
    }

    /** Hands the position picked in a spinner on. */
    private static final class Selection implements AdapterView.OnItemSelectedListener {
        /**
         * Picked lets each spinner's reaction be written as a lambda that takes only the position.
         */
        interface Picked {
            void onPicked(int position);
        }

        private final Picked picked;

        Selection(Picked picked) {
            this.picked = picked;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            picked.onPicked(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
