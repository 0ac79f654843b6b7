/*
 * Static helpers that act on a passed Context or FragmentManager: opening links and settings
 * screens, checking network and location state, swapping fragments in a container and showing an
 * info dialog. No state is kept between calls. Every fragment commit uses commitAllowingStateLoss,
 * which does not throw after the activity's state is saved, but the change may be lost on restore.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.widget;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.braroren.ehliyet_sinav_sorulari_2018.base.BaseFragment;
import com.braroren.ehliyet_sinav_sorulari_2018.widget.dialog.InfoDialogFragment;

public class ContextHelper {
    public static void openUrlIntent(Context context, String url) {
        // ACTION_VIEW lets the system pick an app for the URI; startActivity throws
        // ActivityNotFoundException if none can handle it.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openUrlIntent(Context context, int stringId) {
        // Same, with the URL read from a string resource.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(stringId))));
    }

    public static void openLocationProviderSettings(Context context) {
        context.startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public static void openNetworkSettings(Context context) {
        // Opens the general system settings screen, not a network-specific one.
        context.startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
    }

    /**
     * True only when there is an active network that is both connected and available; no active
     * network gives false.
     */
    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork == null)
            return false;
        if (activeNetwork.isConnected())
            return activeNetwork.isAvailable();
        else
            return false;
    }

    public static boolean isLocationProvideEnable(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        boolean gps_enabled = false;
        boolean network_enabled = false;

        // Each provider is queried in its own try, so a failure on one leaves it false without
        // skipping the other; either one enabled gives true.
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }

        return gps_enabled || network_enabled;
    }

    public static void removeFragment(FragmentManager fragmentManager, int containerId) {
        // The cast requires the container's fragment, if any, to be a BaseFragment.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentById(containerId);
        if (fragment != null)
            fragmentManager.beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss();
    }

    /**
     * Removes the fragment in containerId, the same as removeFragment.
     */
    public static void show(FragmentManager fragmentManager, int containerId) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentById(containerId);
        if (fragment != null)
            fragmentManager.beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss();
    }

    public static void addFragment(FragmentManager fragmentManager, BaseFragment fragment, int containerId) {
        addFragment(fragmentManager, fragment, containerId, false);
    }

    public static void addFragment(FragmentManager fragmentManager, BaseFragment fragment, int containerId, boolean addToBackStack) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Fade in and out for both the forward change and its back-stack reversal.
        ft.setCustomAnimations(
                android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.fade_in, android.R.anim.fade_out);
        // replace removes every fragment added to this container before adding the new one.
        ft.replace(containerId, fragment);
        if (addToBackStack) {
            // The back-stack entry is named after the fragment's simple class name.
            ft.addToBackStack(fragment.getClass().getSimpleName());
        }
        ft.commitAllowingStateLoss();
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static InfoDialogFragment showInfo(Context context, FragmentManager fragmentManager, Object title, Object info, Object positiveButton, Object negativeButton, boolean isCancelable) {
        // An Integer is taken as a string resource id; any other non-null value must already be a
        // String, or the casts below throw ClassCastException.
        if (title instanceof Integer)
            title = context.getString((Integer) title);
        if (info instanceof Integer)
            info = context.getString((Integer) info);
        if (positiveButton != null && positiveButton instanceof Integer)
            positiveButton = context.getString((Integer) positiveButton);
        if (negativeButton != null && negativeButton instanceof Integer)
            negativeButton = context.getString((Integer) negativeButton);
        InfoDialogFragment mInfoDialog = InfoDialogFragment.getInstance(
                (String) title,
                (String) info,
                (String) positiveButton,
                (String) negativeButton,
                isCancelable);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Added with no container id under the tag "info"; the returned dialog is the same
        // instance this transaction adds.
        ft.add(mInfoDialog, "info");
        ft.commitAllowingStateLoss();
        return mInfoDialog;
    }
}
