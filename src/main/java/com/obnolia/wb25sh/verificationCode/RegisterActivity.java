/*
 * Reads and trims the phone text on click. If nothing is left, it shows a toast and stays on
 * screen. Otherwise it hands the phone to the profile screen and finishes itself, so back does not
 * return here.
 */
package com.obnolia.wb25sh.verificationCode;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnolia.wb25sh.R;

/**
 * The sign-in screen: takes a phone number and opens the profile screen for it.
 */
public class RegisterActivity extends AppCompatActivity {
    @BindView(R.id.phoneEt)
    EditText phoneEt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.loginTv)
    public void onViewClicked() {
        String phone = phoneEt.getText().toString().trim();
        if (phone.equals("")) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // Fully qualified because that class shares this one's simple name.
        com.obnolia.wb25sh.activity.RegisterActivity.jump(this, phone);
        finish();
    }
}
