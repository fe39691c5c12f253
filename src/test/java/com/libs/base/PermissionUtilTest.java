package com.libs.base;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// A screen that asks for two permissions (the calendar reminder: read and write) goes on only when the user grants both.
@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {

    @Test
    public void aSecondPermissionDeniedReportsTheRequestDenied() {
        final StringBuilder answer = new StringBuilder();
        PermissionUtil permissions = new PermissionUtil();
        permissions.mRequestCode = 5;
        permissions.mResult = new PermissionUtil.PermissionResultCallback() {
            @Override
            public void onGranted() {
                answer.append("granted");
            }

            @Override
            public void onDenied() {
                answer.append("denied");
            }
        };

        permissions.onRequestPermissionsResult(5, new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        assertEquals("denied", answer.toString());
    }
}
