// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), not served by the registry. requestEach asks the platform:
// permissions already granted (ContextCompat.checkSelfPermission) are answered at once; the others are requested
// through a headless fragment (Fragment.requestPermissions) and answered from onRequestPermissionsResult, with
// shouldShowRequestPermissionRationale from the platform. One Permission is emitted per name, in the order given.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final FragmentActivity activity;
    private final Fragment host;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
        this.host = null;
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.activity = null;
        this.host = fragment;
    }

    /**
     * Emits one Permission per name: granted ones at once, the others once the user has answered the system
     * prompt. Completes after the last answer.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            // Empty or null input gives an error Observable here, which fails only when
            // subscribed; the library's requestEach throws this IllegalArgumentException at once,
            // when it is called.
            return Observable.error(new IllegalArgumentException("RxPermissions.requestEach requires at least one input permission"));
        }
        return Observable.defer(() -> {
            List<Observable<Permission>> answers = new ArrayList<>();
            List<String> unrequested = new ArrayList<>();
            RxPermissionsFragment fragment = null;
            for (String permission : permissions) {
                // This stub only tells granted from not granted, so a permission revoked by policy
                // is still requested; the library first answers such a permission
                // (PackageManager.isPermissionRevokedByPolicy) as denied, without asking.
                if (isGranted(permission)) {
                    answers.add(Observable.just(new Permission(permission, true, false)));
                    continue;
                }
                if (fragment == null) {
                    fragment = getFragment();
                }
                PublishSubject<Permission> subject = fragment.getSubject(permission);
                if (subject == null) {
                    subject = PublishSubject.create();
                    fragment.setSubject(permission, subject);
                    unrequested.add(permission);
                }
                answers.add(subject);
            }
            if (!unrequested.isEmpty()) {
                fragment.requestPermissions(unrequested.toArray(new String[0]));
            }
            return Observable.concat(answers);
        });
    }

    /** Whether the platform reports the permission as granted (always true before Android 6). */
    public boolean isGranted(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        Context context = activity != null ? activity : host.requireContext();
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private FragmentManager getFragmentManager() {
        return activity != null ? activity.getSupportFragmentManager() : host.getChildFragmentManager();
    }

    private RxPermissionsFragment getFragment() {
        FragmentManager manager = getFragmentManager();
        Fragment existing = manager.findFragmentByTag(TAG);
        if (existing instanceof RxPermissionsFragment) {
            return (RxPermissionsFragment) existing;
        }
        RxPermissionsFragment fragment = new RxPermissionsFragment();
        manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        return fragment;
    }

    /** Headless fragment that asks the system and receives its answers. */
    public static class RxPermissionsFragment extends Fragment {

        private static final int PERMISSIONS_REQUEST_CODE = 42;

        private final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

        public RxPermissionsFragment() {
            setRetainInstance(true);
        }

        void requestPermissions(@NonNull String[] permissions) {
            requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != PERMISSIONS_REQUEST_CODE) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                PublishSubject<Permission> subject = subjects.remove(permissions[i]);
                if (subject == null) {
                    continue;
                }
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(permissions[i], granted,
                        !granted && shouldShowRequestPermissionRationale(permissions[i])));
                subject.onComplete();
            }
        }

        PublishSubject<Permission> getSubject(String permission) {
            return subjects.get(permission);
        }

        void setSubject(String permission, PublishSubject<Permission> subject) {
            subjects.put(permission, subject);
        }
    }
}
